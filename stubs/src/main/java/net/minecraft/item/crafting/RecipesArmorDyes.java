// Stand-in for Minecraft 1.12.2.
package net.minecraft.item.crafting;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RecipesArmorDyes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    /** By dye metadata, black (0) to white (15). */
    private static final int[] DYES = {0x1D1D21, 0xB02E26, 0x5E7C16, 0x835432, 0x3C44AA, 0x8932B8, 0x169C9C, 0x9D9D97,
            0x474F52, 0xF38BAA, 0x80C71F, 0xFED83D, 0x3AB3DA, 0xC74EBD, 0xF9801D, 0xF9FFFE};

    @Override public boolean func_77569_a(InventoryCrafting input, World world) { return !dyed(input).func_190926_b(); }
    @Override public ItemStack func_77572_b(InventoryCrafting input) { return dyed(input); }

    private static ItemStack dyed(InventoryCrafting input) {
        ItemStack armor = ItemStack.field_190927_a;
        int red = 0, green = 0, blue = 0, colors = 0, dyes = 0;
        for (int slot = 0; slot < input.func_70302_i_(); ++slot) {
            ItemStack stack = input.func_70301_a(slot);
            boolean dye = stack.func_77973_b() == Items.field_151100_aR;
            if (!stack.func_190926_b() && !dye && (!armor.func_190926_b() || !(stack.func_77973_b() instanceof ItemArmor piece)
                    || piece.func_82812_d() != ItemArmor.ArmorMaterial.LEATHER)) {
                return ItemStack.field_190927_a;
            } else if (!dye && !stack.func_190926_b()) {
                armor = stack.func_77946_l();
                armor.func_190920_e(1);
            }
            if (dye || Items.field_151027_R.func_82816_b_(stack)) {
                int color = dye ? DYES[stack.func_77960_j() & 15] : Items.field_151027_R.func_82814_b(stack);
                red += color >> 16 & 0xFF;
                green += color >> 8 & 0xFF;
                blue += color & 0xFF;
                colors++;
                dyes += dye ? 1 : 0;
            }
        }
        if (armor.func_190926_b() || dyes == 0) {
            return ItemStack.field_190927_a;
        }
        // Takes a plain per-channel average; the game also rescales the result so that its
        // brightest channel equals the average of each input's brightest channel.
        Items.field_151027_R.func_82813_b(armor, red / colors << 16 | green / colors << 8 | blue / colors);
        return armor;
    }
}
