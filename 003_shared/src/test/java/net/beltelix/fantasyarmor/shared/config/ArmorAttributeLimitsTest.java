package net.beltelix.fantasyarmor.shared.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ArmorAttributeLimitsTest {
    @Test
    void orDefaultKeepsOnlyFiniteValuesWithinInclusiveBounds() {
        ArmorAttributeLimits.Range range = ArmorAttributeLimits.MOVEMENT_SPEED;
        assertEquals(-1.0, range.orDefault(-1.0, 0.5));
        assertEquals(1.0, range.orDefault(1.0, 0.5));
        assertEquals(0.5, range.orDefault(1.01, 0.5));
        assertEquals(0.5, range.orDefault(-1.01, 0.5));
        assertEquals(0.5, range.orDefault(null, 0.5));
        assertEquals(0.5, range.orDefault(Double.NaN, 0.5));
        assertEquals(0.5, range.orDefault(Double.POSITIVE_INFINITY, 0.5));
    }
}
