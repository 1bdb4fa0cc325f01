package net.beltelix.fantasyarmor.shared.armor;

import java.util.Locale;

public enum FAArmorSet {
    KNIGHT,
    DRAGON;

    /**
     * The lowercase id that the set's item ids start with, as in "knight_helmet".
     */
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
