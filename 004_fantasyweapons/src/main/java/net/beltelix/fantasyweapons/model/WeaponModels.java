/*
 * Builds an immutable map from each catalog weapon flagged largeModel to its large variant, with
 * both as "inventory" model ids in the mod's namespace. For example, weapon id "blade" maps to
 * "blade_large". Weapons without the flag get no entry, so the client leaves their model
 * unchanged.
 */
package net.beltelix.fantasyweapons.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.beltelix.fantasyweapons.FantasyWeapons;
import net.beltelix.fantasyweapons.GameVersion;
import net.beltelix.fantasyweapons.shared.content.WeaponCatalog;
import net.minecraft.class_1091;

public final class WeaponModels {
    public static Map<class_1091, class_1091> pairs() {
        LinkedHashMap<class_1091, class_1091> pairs = new LinkedHashMap<>();
        for (WeaponCatalog.Weapon weapon : WeaponCatalog.INSTANCE.weapons()) {
            if (weapon.largeModel()) {
                pairs.put(model(weapon.id()), model(weapon.id() + "_large"));
            }
        }
        return Map.copyOf(pairs);
    }

    private static class_1091 model(String path) {
        return new class_1091(GameVersion.id(FantasyWeapons.MOD_ID, path), "inventory");
    }

    private WeaponModels() {
    }
}
