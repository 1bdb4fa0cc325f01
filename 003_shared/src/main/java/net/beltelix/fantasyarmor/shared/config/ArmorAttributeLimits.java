/*
 * Holds fixed inclusive bounds for armor attribute values, where each Range keeps a configured
 * value only when it is non-null, finite and between min and max, and otherwise returns the
 * caller's fallback.
 */
package net.beltelix.fantasyarmor.shared.config;

public final class ArmorAttributeLimits {
    private ArmorAttributeLimits() {
    }

    public record Range(double min, double max) {
        /**
         * Example: KNOCKBACK_RESISTANCE.orDefault(1.5, 0.0) returns 0.0 because 1.5 exceeds max
         * 1.0, and NaN or infinities also fall back because isFinite rejects them.
         */
        public double orDefault(Double value, double fallback) {
            return value != null && Double.isFinite(value) && value >= min && value <= max ? value : fallback;
        }
    }

    public static final Range ARMOR = new Range(0.0D, 100.0D);
    public static final Range ARMOR_TOUGHNESS = new Range(0.0D, 100.0D);
    public static final Range KNOCKBACK_RESISTANCE = new Range(0.0D, 1.0D);
    public static final Range MOVEMENT_SPEED = new Range(-1.0D, 1.0D);
    public static final Range MAX_HEALTH = new Range(0.0D, 100.0D);
    public static final Range ATTACK_DAMAGE = new Range(0.0D, 100.0D);
    public static final Range ATTACK_SPEED = new Range(-1.0D, 1.0D);
    public static final Range LUCK = new Range(-100.0D, 100.0D);
    public static final Range DURABILITY = new Range(0.0D, 10000.0D);
}
