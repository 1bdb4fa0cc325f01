/*
 * Checks the shared helpers alone: catalog order, parsing of effect entries, refresh timing and
 * attribute ranges.
 */
package net.beltelix.fantasyarmor.shared;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.beltelix.fantasyarmor.shared.config.*;
import net.beltelix.fantasyarmor.shared.content.MaterialCatalog;

import org.junit.jupiter.api.Test;

class SharedTest {
    @Test
    void materialIdsFollowTheCatalogFileInOrder() {
        assertEquals(List.of("mithril_ingot", "dragon_scale"), MaterialCatalog.IDS);
    }

    @Test
    void effectEntriesParseOnlyTheirCommaForm() {
        // Spaces around fields are trimmed and a bare id gets the minecraft namespace.
        assertEquals(Optional.of(new EffectEntry("minecraft:speed", 200, 1)), EffectEntry.parse(" speed , 200 , 1 "));
        // Duration -1 and amplifier 255 are accepted, and toConfigValue's output parses back to an
        // equal entry.
        EffectEntry entry = new EffectEntry("minecraft:night_vision", -1, 255);
        assertEquals(Optional.of(entry), EffectEntry.parse(entry.toConfigValue()));
        // Rejected in turn: too few or many fields, an empty or non-numeric one, uppercase ids,
        // durations 0 and -2, amplifiers 256 and -1, and a non-string.
        for (Object value : new Object[] {"speed,200", "speed,200,1,2", "speed,200,", "speed,long,1", "Minecraft:Speed,200,1",
                "speed,0,1", "speed,-2,1", "speed,200,256", "speed,200,-1", 42}) {
            assertFalse(EffectEntry.isValidConfigValue(value), String.valueOf(value));
        }
    }

    @Test
    void effectsRefreshBelowTheThresholdUnlessInfinite() {
        // -1 is infinite and never refreshed; otherwise only a count strictly below the threshold
        // refreshes.
        assertFalse(EffectEntry.shouldRefresh(-1, 100));
        assertTrue(EffectEntry.shouldRefresh(99, 100));
        assertFalse(EffectEntry.shouldRefresh(100, 100));
    }

    @Test
    void rangesKeepFiniteValuesWithinInclusiveBounds() {
        ArmorAttributeLimits.Range range = ArmorAttributeLimits.MOVEMENT_SPEED;
        // The bounds -1 and 1 are kept; values past them, null, NaN and infinity take the default.
        assertEquals(-1.0, range.orDefault(-1.0, 0.5));
        assertEquals(1.0, range.orDefault(1.0, 0.5));
        for (Double value : new Double[] {1.01, -1.01, null, Double.NaN, Double.POSITIVE_INFINITY}) {
            assertEquals(0.5, range.orDefault(value, 0.5), String.valueOf(value));
        }
    }
}
