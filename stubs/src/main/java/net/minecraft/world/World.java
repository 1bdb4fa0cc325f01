// Stand-in for Minecraft 1.12.2.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    public World(boolean remote) { field_72995_K = remote; }
    public IBlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    /**
     * Ignores the flags; no neighbour updates or client sync follow.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) { return states.put(pos, state) != state; }
}
