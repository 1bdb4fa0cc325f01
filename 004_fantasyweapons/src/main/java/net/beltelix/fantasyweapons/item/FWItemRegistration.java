/*
 * Registers every catalog material as a plain item with a tooltip, and every catalog weapon as a
 * sword whose stats come from the config, all in the mod's namespace. Weapons read their config at
 * construction, so FWConfig.register must run before this.
 */
package net.beltelix.fantasyweapons.item;

import net.beltelix.fantasyweapons.FantasyWeapons;
import net.beltelix.fantasyweapons.GameVersion;
import net.beltelix.fantasyweapons.shared.content.WeaponCatalog;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class FWItemRegistration {
    public static void register() {
        WeaponCatalog catalog = WeaponCatalog.INSTANCE;
        catalog.materials().forEach(id -> class_2378.method_10230(class_7923.field_41178,
                GameVersion.id(FantasyWeapons.MOD_ID, id), FWItems.material(new class_1792.class_1793())));
        catalog.weapons().forEach(weapon -> class_2378.method_10230(class_7923.field_41178,
                GameVersion.id(FantasyWeapons.MOD_ID, weapon.id()),
                FWItems.weapon(weapon.id(), new class_1792.class_1793())));
    }

    private FWItemRegistration() {
    }
}
