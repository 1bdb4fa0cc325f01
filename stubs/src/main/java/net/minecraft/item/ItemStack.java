// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private final int meta;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    /**
     * Unlike Minecraft's, ignores out-of-range metadata.
     */
    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }
    public int func_190916_E() { return count; }
    public void func_190920_e(int count) { this.count = count; }
    public int func_77960_j() { return meta; }

    /**
     * Copies no capability data, unlike Forge's copy.
     */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_179543_a(String key) { return tag != null && tag.func_150297_b(key, 10) ? tag.func_74775_l(key) : null; }

    public NBTTagCompound func_190925_c(String key) {
        if (func_179543_a(key) == null) {
            tag = tag == null ? new NBTTagCompound() : tag;
            tag.func_74782_a(key, new NBTTagCompound());
        }
        return tag.func_74775_l(key);
    }
}
