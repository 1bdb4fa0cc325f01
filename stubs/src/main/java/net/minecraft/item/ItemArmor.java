// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    /**
     * Sets no durability or stack limit as the game does, so getMaxDamage stays 0.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
    }

    public ArmorMaterial func_82812_d() { return material; }

    public boolean func_82816_b_(ItemStack stack) {
        NBTTagCompound display = stack.func_179543_a("display");
        return material == ArmorMaterial.LEATHER && display != null && display.func_150297_b("color", 3);
    }

    public int func_82814_b(ItemStack stack) {
        int undyed = material == ArmorMaterial.LEATHER ? 0xA06540 : 0xFFFFFF;
        return func_82816_b_(stack) ? stack.func_179543_a("display").func_74762_e("color") : undyed;
    }

    public void func_82813_b(ItemStack stack, int color) {
        if (material != ArmorMaterial.LEATHER) {
            throw new UnsupportedOperationException("Can't dye non-leather!");
        }
        stack.func_190925_c("display").func_74768_a("color", color);
    }

    public void func_82815_c(ItemStack stack) {
        if (func_82816_b_(stack)) {
            stack.func_179543_a("display").func_82580_o("color");
        }
    }

    /**
     * Only two materials, without the game's durability or protection values.
     */
    public enum ArmorMaterial { LEATHER, IRON }
}
