/*
 * Loads per-weapon damage and speed from a Gson-backed AutoConfig file and publishes them as an
 * immutable map that items read. A new config starts with a default entry for every catalog
 * weapon. After loading, validatePostLoad drops null entries, adds missing weapons and resets
 * out-of-range values, so register can build each WeaponSettings without its constructor throwing.
 */
package net.beltelix.fantasyweapons.config;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.beltelix.fantasyweapons.shared.content.WeaponCatalog;

@Config(name = "fantasy_weapons")
public final class FWConfig implements ConfigData {
    /**
     * Empty until register runs, so every lookup before then returns DEFAULT.
     */
    private static Map<String, WeaponSettings> active = Map.of();

    public Map<String, WeaponConfig> weapons = new TreeMap<>();

    public FWConfig() {
        WeaponCatalog.INSTANCE.weaponIds().forEach(id -> weapons.put(id, new WeaponConfig()));
    }

    public static void register() {
        FWConfig config = AutoConfig.register(FWConfig.class, GsonConfigSerializer::new).getConfig();
        TreeMap<String, WeaponSettings> settings = new TreeMap<>();
        config.weapons.forEach((id, entry) -> settings.put(id, new WeaponSettings(entry.damage, entry.speed)));
        // Copied into an immutable map, so later changes to the config object's weapons map do not
        // reach lookups.
        active = Map.copyOf(settings);
    }

    public static WeaponSettings weapon(String id) {
        // Ids missing from the config, including unknown ones, get DEFAULT.
        return active.getOrDefault(id, WeaponSettings.DEFAULT);
    }

    @Override
    public void validatePostLoad() {
        if (weapons == null) {
            weapons = new TreeMap<>();
        }
        // Drops entries that a hand-edited file set to null, which would otherwise throw a
        // NullPointerException in the loop below.
        weapons.values().removeIf(Objects::isNull);
        // Only adds weapons that are missing; ids that are not in the catalog are kept.
        WeaponCatalog.INSTANCE.weaponIds().forEach(id -> weapons.computeIfAbsent(id, key -> new WeaponConfig()));
        weapons.values().forEach(entry -> {
            if (!WeaponSettings.validDamage(entry.damage)) {
                // For example, a damage of -1 or NaN becomes 9.0.
                entry.damage = WeaponSettings.DEFAULT.damage();
            }
            if (!WeaponSettings.validSpeed(entry.speed)) {
                entry.speed = WeaponSettings.DEFAULT.speed();
            }
        });
    }

    public static final class WeaponConfig {
        public double damage = WeaponSettings.DEFAULT.damage();
        public double speed = WeaponSettings.DEFAULT.speed();
    }
}
