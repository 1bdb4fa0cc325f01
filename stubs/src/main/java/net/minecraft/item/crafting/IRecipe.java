// Stand-in for Minecraft 1.12.2.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting input, net.minecraft.world.World world);

    ItemStack func_77572_b(InventoryCrafting input);
}
