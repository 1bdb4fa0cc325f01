/*
 * Builds class_2960 ids in one place, either from a separate namespace and path or from a single
 * string; the class cannot be instantiated.
 */
package net.beltelix.fantasyweapons;

import net.minecraft.class_2960;

public final class GameVersion {
    public static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    public static class_2960 id(String value) {
        return class_2960.method_60654(value);
    }

    private GameVersion() {
    }
}
