/*
 * Lets a lone fantasy armor piece be dyed in the crafting grid by reusing the vanilla leather
 * armor dye logic. Each check builds a copy of the grid in which the armor becomes leather armor
 * of the same colour and asks the parent recipe about that copy. The colour of the parent's result
 * is then written onto one copy of the real armor.
 */
package net.beltelix.fantasyarmor.recipe;

import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipesArmorDyes;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Dyes a single fantasy armor piece by running the vanilla leather dye recipe on a leather stand-in.
@Mod.EventBusSubscriber(modid = "fantasy_armor")
public final class ArmorDyeRecipe extends RecipesArmorDyes {
    @SubscribeEvent
    public static void register(RegistryEvent.Register<IRecipe> event) {
        event.getRegistry().register(new ArmorDyeRecipe()
                .setRegistryName("fantasy_armor", "armor_dyeing"));
    }

    @Override
    public boolean func_77569_a(InventoryCrafting input, World world) {
        // Both checks are needed: the parent alone never sees fantasy armor, and armor() rejects
        // grids with no piece or with several.
        return !armor(input).func_190926_b()
                && super.func_77569_a(leatherInput(input), world);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting input) {
        ItemStack armor = armor(input);
        if (armor.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        // The colour of the dyed leather stand-in is copied onto the armor.
        ItemStack dyed = super.func_77572_b(leatherInput(input));
        // When the parent finds no valid combination it returns empty, and so does this recipe.
        if (dyed.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        // The real armor is copied and trimmed to one item, so its other data is kept and only the
        // colour changes.
        ItemStack result = armor.func_77946_l();
        result.func_190920_e(1);
        ((FAArmorItem) result.func_77973_b()).func_82813_b(result,
                Items.field_151027_R.func_82814_b(dyed));
        return result;
    }

    /**
     * Returns the single FAArmorItem stack in the grid, or empty when there is none or more than
     * one; for example, pieces in slots 2 and 5 give empty on reaching slot 5.
     */
    private static ItemStack armor(InventoryCrafting input) {
        ItemStack result = ItemStack.field_190927_a;
        for (int slot = 0; slot < input.func_70302_i_(); ++slot) {
            ItemStack stack = input.func_70301_a(slot);
            if (stack.func_77973_b() instanceof FAArmorItem) {
                if (!result.func_190926_b()) {
                    return ItemStack.field_190927_a;
                }
                result = stack;
            }
        }
        return result;
    }

    // Copies the grid with each armor piece replaced by leather armor carrying the same colour.
    private static InventoryCrafting leatherInput(InventoryCrafting input) {
        // The anonymous container only satisfies the grid constructor; the copy keeps the input's
        // dimensions so the parent sees the same layout.
        InventoryCrafting copy = new InventoryCrafting(new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        }, input.func_174922_i(), input.func_174923_h());
        for (int slot = 0; slot < input.func_70302_i_(); ++slot) {
            ItemStack stack = input.func_70301_a(slot);
            if (stack.func_77973_b() instanceof FAArmorItem armor) {
                ItemStack leather = new ItemStack(Items.field_151027_R);
                // An undyed piece becomes plain leather, so the parent treats it as undyed armor.
                if (armor.func_82816_b_(stack)) {
                    Items.field_151027_R.func_82813_b(leather, armor.func_82814_b(stack));
                }
                stack = leather;
            }
            // Every slot is copied so the parent recipe cannot change the player's real stacks.
            copy.func_70299_a(slot, stack.func_77946_l());
        }
        return copy;
    }
}
