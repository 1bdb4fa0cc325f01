// Stand-in for Minecraft 1.12.2.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public final class IBlockState {
    private final Block block;
    private final Map<Object, Object> values;

    public IBlockState(Block block, Map<Object, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) { return (T) values.get(property); }

    /**
     * Accepts any property, whereas Minecraft throws IllegalArgumentException for a property the
     * block lacks.
     */
    public <T> IBlockState func_177226_a(Property<T> property, T value) {
        Map<Object, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new IBlockState(block, changed);
    }

    public static final class Property<T> { }
}
