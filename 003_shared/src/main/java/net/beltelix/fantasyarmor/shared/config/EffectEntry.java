/*
 * Describes one status effect as a namespaced id, a duration and an amplifier, and the compact
 * constructor throws on any invalid combination. Config strings of the form
 * "id,duration,amplifier" pass through parse into validated, which trims the id, adds the
 * minecraft namespace when none is given, and turns constructor exceptions into an empty Optional.
 * toConfigValue writes the same three-part form back.
 */
package net.beltelix.fantasyarmor.shared.config;

import java.util.Optional;
import java.util.regex.Pattern;

public record EffectEntry(String id, int duration, int amplifier) {
    private static final Pattern ID = Pattern.compile("[a-z0-9_.-]+:[a-z0-9/._-]+");

    public EffectEntry {
        if (id == null || !ID.matcher(id).matches()) {
            throw new IllegalArgumentException("Invalid effect identifier: " + id);
        }
        // Zero and negative durations are rejected, except -1, which is kept as the infinite
        // marker.
        if (duration != -1 && duration <= 0) {
            throw new IllegalArgumentException("Effect duration must be positive or -1 (infinite)");
        }
        if (amplifier < 0 || amplifier > 255) {
            throw new IllegalArgumentException("Effect amplifier must be between 0 and 255");
        }
    }

    public static Optional<EffectEntry> parse(Object value) {
        if (value instanceof String entry) {
            // The -1 limit keeps trailing empty fields, so "speed,20," yields three parts and then
            // fails number parsing instead of being cut to two parts.
            String[] parts = entry.split(",", -1);
            if (parts.length != 3) {
                return Optional.empty();
            }

            try {
                return validated(parts[0], Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
            } catch (NumberFormatException ignored) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    public static Optional<EffectEntry> validated(String id, int duration, int amplifier) {
        if (id == null) {
            return Optional.empty();
        }

        // Example: " speed" becomes "minecraft:speed", while an id that already has a colon keeps
        // its own namespace. The pattern itself is checked only in the constructor.
        id = id.trim();
        if (!id.contains(":")) {
            id = "minecraft:" + id;
        }

        try {
            return Optional.of(new EffectEntry(id, duration, amplifier));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    public static boolean shouldRefresh(int remainingDuration, int threshold) {
        // -1 marks an infinite effect, which never needs refreshing
        return remainingDuration != -1 && remainingDuration < threshold;
    }

    public static boolean isValidConfigValue(Object value) {
        return parse(value).isPresent();
    }

    public String toConfigValue() {
        return id + "," + duration + "," + amplifier;
    }
}
