/*
 * Reads the material ids once, during class initialisation, from the material_catalog.json
 * classpath resource as a JSON string array and exposes them as an unmodifiable list. A missing,
 * unreadable or invalid resource throws IllegalStateException, so the class fails to initialise.
 */
package net.beltelix.fantasyarmor.shared.content;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class MaterialCatalog {
    public static final List<String> IDS = load();

    private static List<String> load() {
        var resource = MaterialCatalog.class.getResourceAsStream("/material_catalog.json");
        if (resource == null) {
            throw new IllegalStateException("Missing material catalog");
        }

        try (var reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
            var ids = new Gson().fromJson(reader, String[].class);
            // Each id must be non-empty lowercase letters, digits or underscores, and duplicates
            // are caught by comparing the distinct count with the array length.
            if (ids == null || Arrays.stream(ids).anyMatch(id -> id == null || !id.matches("[a-z0-9_]+"))
                    || Arrays.stream(ids).distinct().count() != ids.length) {
                throw new IllegalStateException("Invalid material catalog");
            }
            return List.copyOf(Arrays.asList(ids));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read material catalog", e);
        }
    }

    private MaterialCatalog() {
    }
}
