// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public int func_74762_e(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void func_74782_a(String key, NBTTagCompound value) { tags.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound c ? c : new NBTTagCompound(); }

    /** Type 3 is an int, 10 a compound. */
    public boolean func_150297_b(String key, int type) {
        // Knows only types 3 and 10; the game also accepts 99 for any number, along with its other
        // tag types.
        return type == 3 ? tags.get(key) instanceof Integer : type == 10 && tags.get(key) instanceof NBTTagCompound;
    }

    public void func_82580_o(String key) { tags.remove(key); }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof NBTTagCompound c ? c.func_74737_b() : tag));
        return copy;
    }
}
