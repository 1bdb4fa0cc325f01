package net.beltelix.fantasyarmor.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.config.ArmorAttributeLimits;
import net.beltelix.fantasyarmor.shared.config.EffectEntry;

/**
 * The settings of each armor set. The local ones come from the settings file; while connected to a
 * server, the server's are in force instead.
 */
public final class FAConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Settings local = checked(new Settings());
    private static Settings active = local;

    /**
     * Reads the settings file, or writes one with defaults for every set when it is missing.
     */
    public static void load(File file) {
        Settings settings = new Settings();
        try {
            if (file.isFile()) {
                try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                    settings = GSON.fromJson(reader, Settings.class);
                }
            } else {
                settings = checked(settings);
                Files.createDirectories(file.toPath().toAbsolutePath().getParent());
                try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                    GSON.toJson(settings, writer);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read or write " + file, e);
        }
        local = checked(settings);
        active = local;
    }

    public static Settings localSettings() {
        return local;
    }

    public static void applyServerSettings(Settings settings) {
        active = checked(settings);
    }

    public static void restoreLocalSettings() {
        active = local;
    }

    /**
     * The settings in force for a set.
     */
    public static SetSettings set(FAArmorSet set) {
        return active.sets.get(set.getName());
    }

    /**
     * A copy with an entry for every set, each value within its limits or at its default, and only
     * the valid effects.
     */
    private static Settings checked(Settings settings) {
        Settings checked = new Settings();
        SetSettings defaults = new SetSettings();
        for (FAArmorSet set : FAArmorSet.values()) {
            SetSettings given = settings == null || settings.sets == null ? null : settings.sets.get(set.getName());
            if (given == null) {
                given = defaults;
            }
            SetSettings result = new SetSettings();
            result.armor = ArmorAttributeLimits.ARMOR.orDefault(given.armor, defaults.armor);
            result.toughness = ArmorAttributeLimits.ARMOR_TOUGHNESS.orDefault(given.toughness, defaults.toughness);
            result.knockbackResistance = ArmorAttributeLimits.KNOCKBACK_RESISTANCE
                    .orDefault(given.knockbackResistance, defaults.knockbackResistance);
            result.movementSpeed = ArmorAttributeLimits.MOVEMENT_SPEED.orDefault(given.movementSpeed,
                    defaults.movementSpeed);
            result.maxHealth = ArmorAttributeLimits.MAX_HEALTH.orDefault(given.maxHealth, defaults.maxHealth);
            result.attackDamage = ArmorAttributeLimits.ATTACK_DAMAGE.orDefault(given.attackDamage,
                    defaults.attackDamage);
            result.attackSpeed = ArmorAttributeLimits.ATTACK_SPEED.orDefault(given.attackSpeed, defaults.attackSpeed);
            result.luck = ArmorAttributeLimits.LUCK.orDefault(given.luck, defaults.luck);
            result.durability = ArmorAttributeLimits.DURABILITY.orDefault(given.durability, defaults.durability);
            result.effects = given.effects == null ? List.of() : given.effects.stream().map(EffectEntry::parse)
                    .flatMap(Optional::stream).map(EffectEntry::toConfigValue).toList();
            checked.sets.put(set.getName(), result);
        }
        return checked;
    }

    public static final class Settings {
        public Map<String, SetSettings> sets = new TreeMap<>();
    }

    /**
     * One set's values; each piece gives them in its own slot. Effects are "id,duration,amplifier".
     */
    public static final class SetSettings {
        public Double armor = 3.0D;
        public Double toughness = 0.0D;
        public Double knockbackResistance = 0.0D;
        public Double movementSpeed = 0.0D;
        public Double maxHealth = 0.0D;
        public Double attackDamage = 0.0D;
        public Double attackSpeed = 0.0D;
        public Double luck = 0.0D;
        public Double durability = 500.0D;
        public List<String> effects = new ArrayList<>();
    }

    private FAConfig() {
    }
}
