/*
 * On the item registry event, registers one plain item per MaterialCatalog id and then, for each
 * set and each of the four slots in order, a FAArmorItem named from set and piece, from
 * knight_helmet to dragon_boots; get() later finds any of them by id in the fantasy_armor
 * namespace.
 */
package net.beltelix.fantasyarmor.item;

import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Registers a plain item for each catalog material and an armor piece for each set and slot.
@Mod.EventBusSubscriber(modid = "fantasy_armor")
public final class FAItems {
    public static Item get(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("fantasy_armor", id));
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        for (String id : MaterialCatalog.IDS) {
            event.getRegistry().register(new Item().setRegistryName("fantasy_armor", id));
        }
        for (FAArmorSet set : FAArmorSet.values()) {
            for (EntityEquipmentSlot slot : ArmorPieces.SLOTS) {
                // Each set gives four ids, so two sets add eight armor items after the materials.
                String id = set.getName() + "_" + ArmorPieces.name(slot);
                event.getRegistry().register(new FAArmorItem(set, slot).setRegistryName("fantasy_armor", id));
            }
        }
    }

    private FAItems() {
    }
}
