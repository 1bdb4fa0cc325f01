/*
 * Creates the mod's item instances and resolves item ids through the item registry. Materials get
 * one extra translated tooltip line styled with class_124.field_1080. Weapons become
 * FWWeaponBasicSwordItem instances whose settings supplier reads FWConfig by id on every call.
 */
package net.beltelix.fantasyweapons.item;

import java.util.List;

import net.beltelix.fantasyweapons.FantasyWeapons;
import net.beltelix.fantasyweapons.GameVersion;
import net.beltelix.fantasyweapons.config.FWConfig;
import net.beltelix.fantasyweapons.item.weapon.lib.FWWeaponBasicSwordItem;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/**
 * Static factory helpers for the mod's items.
 */
public final class FWItems {
    /**
     * Looks up a registered item; ids without a namespace resolve in this mod's namespace.
     */
    public static class_1792 get(String id) {
        // For example, "sword" becomes "fantasy_weapons:sword", while "minecraft:stick" is used
        // unchanged.
        return class_7923.field_41178.method_10223(GameVersion.id(
                id.contains(":") ? id : FantasyWeapons.MOD_ID + ":" + id));
    }

    public static class_1792 material(class_1792.class_1793 properties) {
        return new class_1792(properties) {
            @Override
            public void method_7851(class_1799 stack, class_1792.class_9635 context,
                    List<class_2561> tooltip, class_1836 flag) {
                super.method_7851(stack, context, tooltip, flag);
                // The key is the value of method_7876 with ".tooltip" appended, so each material
                // needs its own translation entry.
                tooltip.add(class_2561.method_43471(method_7876() + ".tooltip").method_27692(class_124.field_1080));
            }
        };
    }

    public static class_1792 weapon(String id, class_1792.class_1793 properties) {
        // The supplier looks up the config each time it is called, so the item follows whatever
        // FWConfig.register last published rather than a value captured here.
        return new FWWeaponBasicSwordItem(class_1834.field_22033, () -> FWConfig.weapon(id), properties);
    }

    private FWItems() {
    }
}
