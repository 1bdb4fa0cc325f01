package net.beltelix.fantasyarmor.item.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorCauldronInteractionTest {
    private static final BlockPos CAULDRON = new BlockPos(0, 64, 0);

    private final FAArmorItem chestplate = new FAArmorItem(FAArmorSet.KNIGHT, EntityEquipmentSlot.CHEST);

    @BeforeAll
    static void subscribe() {
        MinecraftForge.EVENT_BUS.register(ArmorCauldronInteraction.class);
    }

    private PlayerInteractEvent.RightClickBlock click(boolean client, int level, boolean dyed, boolean sneaking) {
        World world = new World(client);
        world.func_180501_a(CAULDRON,
                Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, level), 3);
        EntityPlayer player = new EntityPlayer(world);
        player.func_70095_a(sneaking);
        ItemStack stack = new ItemStack(chestplate);
        if (dyed) {
            chestplate.func_82813_b(stack, 0x123456);
        }
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, CAULDRON);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static int level(PlayerInteractEvent event) {
        return event.getWorld().func_180495_p(CAULDRON).func_177229_b(BlockCauldron.field_176591_a);
    }

    @Test
    void washingADyedPieceTakesALevelAndCountsTheStat() {
        PlayerInteractEvent.RightClickBlock event = click(false, 3, true, false);

        assertTrue(event.isCanceled());
        assertEquals(EnumActionResult.SUCCESS, event.getCancellationResult());
        assertFalse(chestplate.func_82816_b_(event.getItemStack()));
        assertEquals(2, level(event));
        assertEquals(1, event.getEntityPlayer().stat(StatList.field_188079_M));
    }

    @Test
    void anUndyedPieceAnEmptyCauldronOrASneakingPlayerFallThrough() {
        for (PlayerInteractEvent.RightClickBlock event : List.of(click(false, 3, false, false),
                click(false, 0, true, false), click(false, 3, true, true))) {
            assertFalse(event.isCanceled());
            assertEquals(0, event.getEntityPlayer().stat(StatList.field_188079_M));
        }
    }

    @Test
    void theClientConsumesTheClickAndChangesNothing() {
        PlayerInteractEvent.RightClickBlock event = click(true, 3, true, false);

        assertTrue(event.isCanceled());
        assertTrue(chestplate.func_82816_b_(event.getItemStack()));
        assertEquals(3, level(event));
        assertEquals(0, event.getEntityPlayer().stat(StatList.field_188079_M));
    }
}
