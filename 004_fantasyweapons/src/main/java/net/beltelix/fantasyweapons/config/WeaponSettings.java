/*
 * Immutable pair of damage and speed modifier values, with range checks shared by the config
 * loader and this record's constructor.
 */
package net.beltelix.fantasyweapons.config;

public record WeaponSettings(double damage, double speed) {
    /**
     * Fallback for any weapon the config does not cover, and the starting value of each new config
     * entry.
     */
    public static final WeaponSettings DEFAULT = new WeaponSettings(9.0, -2.4);
    public static final double MIN_DAMAGE = 0.0;
    public static final double MAX_DAMAGE = 2048.0;
    public static final double MIN_SPEED = -4.0;
    public static final double MAX_SPEED = 1024.0;

    public WeaponSettings {
        if (!validDamage(damage) || !validSpeed(speed)) {
            throw new IllegalArgumentException("Invalid weapon attributes: " + damage + ", " + speed);
        }
    }

    public static boolean validDamage(double value) {
        // Both bounds are inclusive, so 0.0 and 2048.0 pass, while 2048.5 fails.
        return Double.isFinite(value) && value >= MIN_DAMAGE && value <= MAX_DAMAGE;
    }

    public static boolean validSpeed(double value) {
        return Double.isFinite(value) && value >= MIN_SPEED && value <= MAX_SPEED;
    }
}
