// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.item;

public abstract class GeoArmorItem extends net.minecraft.item.ItemArmor {
    public GeoArmorItem(ArmorMaterial material, int renderIndex, net.minecraft.inventory.EntityEquipmentSlot slot) {
        super(material, renderIndex, slot);
    }
}
