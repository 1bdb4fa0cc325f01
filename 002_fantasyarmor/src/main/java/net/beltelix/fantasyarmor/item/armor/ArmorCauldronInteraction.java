/*
 * Right-clicking a cauldron with a dyed fantasy armor piece removes the armor's colour and drops
 * the cauldron level by one. The event is cancelled so the normal block or item use does not also
 * run.
 */
package net.beltelix.fantasyarmor.item.armor;

import net.minecraft.block.BlockCauldron;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumActionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Right-clicking a water cauldron with a dyed armor piece strips its color, removing one water
// level.
@Mod.EventBusSubscriber(modid = "fantasy_armor")
public final class ArmorCauldronInteraction {
    @SubscribeEvent
    public static void wash(PlayerInteractEvent.RightClickBlock event) {
        ItemStack stack = event.getItemStack();
        // Any other held item, or a player for whom func_70093_af is true, leaves the click to
        // normal handling.
        if (event.getEntityPlayer().func_70093_af() || !(stack.func_77973_b() instanceof FAArmorItem armor)) {
            return;
        }
        IBlockState state = event.getWorld().func_180495_p(event.getPos());
        // An empty cauldron or an undyed piece also falls through, so no water is used.
        if (state.func_177230_c() != Blocks.field_150383_bp
                || state.func_177229_b(BlockCauldron.field_176591_a) == 0
                || !armor.func_82816_b_(stack)) {
            return;
        }
        // Only the side where field_72995_K is false changes the stack and the level, for example
        // from 3 to 2. Both sides still report success and cancel, so they agree the click was
        // handled.
        if (!event.getWorld().field_72995_K) {
            armor.func_82815_c(stack);
            ((BlockCauldron) state.func_177230_c()).func_176590_a(event.getWorld(), event.getPos(),
                    state, state.func_177229_b(BlockCauldron.field_176591_a) - 1);
            event.getEntityPlayer().func_71029_a(StatList.field_188079_M);
        }
        event.setCancellationResult(EnumActionResult.SUCCESS);
        event.setCanceled(true);
    }

    private ArmorCauldronInteraction() {
    }
}
