// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] stacks;
    private final int width;

    public InventoryCrafting(Container container, int width, int height) {
        this.stacks = new ItemStack[width * height];
        this.width = width;
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public int func_70302_i_() { return stacks.length; }
    public ItemStack func_70301_a(int slot) { return stacks[slot]; }
    /**
     * Does not tell the container that the grid changed, unlike the game.
     */
    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }
    public int func_174922_i() { return width; }
    public int func_174923_h() { return stacks.length / width; }
}
