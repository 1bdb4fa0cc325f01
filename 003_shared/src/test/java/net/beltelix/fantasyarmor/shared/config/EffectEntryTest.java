package net.beltelix.fantasyarmor.shared.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class EffectEntryTest {
    @Test
    void parseAddsTheDefaultNamespaceAndTrims() {
        assertEquals(Optional.of(new EffectEntry("minecraft:speed", 200, 1)), EffectEntry.parse(" speed , 200 , 1 "));
    }

    @Test
    void parseRefusesMalformedEntries() {
        for (Object value : new Object[] {"minecraft:speed,200", "minecraft:speed,200,1,2", "minecraft:speed,200,",
                "minecraft:speed,long,1", "Minecraft:Speed,200,1", 42}) {
            assertFalse(EffectEntry.isValidConfigValue(value), String.valueOf(value));
        }
    }

    @Test
    void validatedChecksDurationAndAmplifier() {
        assertTrue(EffectEntry.validated("speed", -1, 0).isPresent());
        assertTrue(EffectEntry.validated("speed", 1, 255).isPresent());
        assertFalse(EffectEntry.validated("speed", 0, 0).isPresent());
        assertFalse(EffectEntry.validated("speed", -2, 0).isPresent());
        assertFalse(EffectEntry.validated("speed", 1, 256).isPresent());
        assertFalse(EffectEntry.validated("speed", 1, -1).isPresent());
        assertFalse(EffectEntry.validated(null, 1, 0).isPresent());
    }

    @Test
    void configValueReadsBack() {
        EffectEntry entry = new EffectEntry("minecraft:night_vision", -1, 3);
        assertEquals(Optional.of(entry), EffectEntry.parse(entry.toConfigValue()));
    }

    @Test
    void shouldRefreshBelowTheThresholdOnly() {
        assertFalse(EffectEntry.shouldRefresh(-1, 100));
        assertTrue(EffectEntry.shouldRefresh(99, 100));
        assertFalse(EffectEntry.shouldRefresh(100, 100));
    }
}
