// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public final class Items {
    public static final Item field_190931_a = new Item();
    public static final ItemArmor field_151027_R = new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST);
    public static final Item field_151100_aR = new Item();
}
