package net.beltelix.fantasyweapons.shared.content;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

public record WeaponCatalog(List<String> materials, List<Weapon> weapons, String tabIcon) {
    /**
     * Loaded once on class init, as MaterialCatalog is; a missing, unreadable or malformed resource throws.
     */
    public static final WeaponCatalog INSTANCE = load();

    public record Weapon(String id, boolean largeModel) {
    }

    private static WeaponCatalog load() {
        var resource = WeaponCatalog.class.getResourceAsStream("/weapon_catalog.json");
        if (resource == null) {
            throw new IllegalStateException("Missing weapon catalog");
        }

        try (var reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
            var catalog = new Gson().fromJson(reader, WeaponCatalog.class);
            // Ids are checked as MaterialCatalog checks its own, across materials and weapons, and
            // the tab icon must be one of them.
            var ids = catalog == null || catalog.materials == null || catalog.weapons == null
                    || catalog.weapons.contains(null) ? null : catalog.itemIds();
            if (ids == null || ids.stream().anyMatch(id -> id == null || !id.matches("[a-z0-9_]+"))
                    || ids.stream().distinct().count() != ids.size() || !ids.contains(catalog.tabIcon)) {
                throw new IllegalStateException("Invalid weapon catalog");
            }
            return new WeaponCatalog(List.copyOf(catalog.materials), List.copyOf(catalog.weapons), catalog.tabIcon);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read weapon catalog", e);
        }
    }

    public List<String> weaponIds() {
        return weapons.stream().map(Weapon::id).toList();
    }

    // Every item id in the creative tab's order: materials, then weapons.
    public List<String> itemIds() {
        return Stream.concat(materials.stream(), weaponIds().stream()).toList();
    }
}
