package net.beltelix.fantasyarmor.item;

import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;

public final class ArmorPieces {
    // The four armor slots, in the order each set's pieces are registered.
    public static final List<EntityEquipmentSlot> SLOTS = List.of(EntityEquipmentSlot.HEAD,
            EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET);

    /**
     * The piece name of an armor slot, the second half of an armor item id.
     */
    public static String name(EntityEquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> "helmet";
            case CHEST -> "chestplate";
            case LEGS -> "leggings";
            case FEET -> "boots";
            default -> throw new IllegalArgumentException("Not an armor slot: " + slot);
        };
    }

    private ArmorPieces() {
    }
}
