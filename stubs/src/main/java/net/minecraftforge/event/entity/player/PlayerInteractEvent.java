// Stand-in for Forge 1.12.2.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    private final EntityPlayer player;
    private final BlockPos pos;
    private EnumActionResult result = EnumActionResult.PASS;

    public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() { return player; }
    public World getWorld() { return player.field_70170_p; }
    public BlockPos getPos() { return pos; }
    /**
     * Always reads the main hand here; the game gives the stack in whichever hand fired the event.
     */
    public ItemStack getItemStack() { return player.func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public void setCancellationResult(EnumActionResult result) { this.result = result; }

    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player, BlockPos pos) { super(player, pos); }
    }
}
