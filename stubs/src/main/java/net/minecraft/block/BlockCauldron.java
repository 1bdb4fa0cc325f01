// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockCauldron extends Block {
    public static final IBlockState.Property<Integer> field_176591_a = new IBlockState.Property<>();

    public BlockCauldron() { func_180632_j(func_176223_P().func_177226_a(field_176591_a, 0)); }

    public void func_176590_a(net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos, IBlockState state, int level) {
        // Unlike Minecraft, no comparator output update follows the state change.
        world.func_180501_a(pos, state.func_177226_a(field_176591_a, Math.max(0, Math.min(3, level))), 2);
    }
}
