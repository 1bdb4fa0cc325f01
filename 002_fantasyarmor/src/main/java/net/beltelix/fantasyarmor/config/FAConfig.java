/*
 * Keeps two checked copies of each set's settings: local, from the settings file, and active,
 * which set() reads and which is local unless server settings were applied. Everything stored
 * passes through checked(), so active always holds an entry for every FAArmorSet with every number
 * within its limits, and set() never returns null. load() also makes local active again, dropping
 * any server settings in force.
 */
package net.beltelix.fantasyarmor.config;

import static net.beltelix.fantasyarmor.shared.config.ArmorAttributeLimits.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.beltelix.fantasyarmor.shared.config.EffectEntry;

// The settings of each armor set: the local ones from the settings file, or the server's while
// connected to one.
public final class FAConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Settings local = checked(null);
    private static Settings active = local;

    // Reads the settings file, or writes one with defaults for every set when it is missing.
    public static void load(File file) {
        try {
            if (file.isFile()) {
                // An existing file is read but not rewritten, so values that checked() replaces
                // are changed in memory only.
                local = checked(GSON.fromJson(Files.readString(file.toPath()), Settings.class));
            } else {
                local = checked(null);
                Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
                // Sets live in a TreeMap, so the written file lists them by name, dragon before
                // knight.
                Files.writeString(file.toPath(), GSON.toJson(local));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        active = local;
    }

    public static Settings localSettings() {
        return local;
    }

    public static void applyServerSettings(Settings settings) {
        // Server values go through the same checks, and local stays untouched so
        // restoreLocalSettings() can bring it back.
        active = checked(settings);
    }

    public static void restoreLocalSettings() {
        active = local;
    }

    public static SetSettings set(FAArmorSet set) {
        return active.sets.get(set.getName());
    }

    // Every set, each value within its limits or else at its default, and only valid effects.
    private static Settings checked(Settings settings) {
        Settings checked = new Settings();
        SetSettings defaults = new SetSettings();
        for (FAArmorSet set : FAArmorSet.values()) {
            // The loop runs over FAArmorSet, so a set missing from the input gets all defaults and
            // a name that is no FAArmorSet is dropped.
            SetSettings given = settings == null || settings.sets == null ? null : settings.sets.get(set.getName());
            given = given == null ? defaults : given;
            SetSettings result = new SetSettings();
            // Each Range keeps a finite value within its inclusive bounds and otherwise falls
            // back: armor 150 becomes the default 3.0, while luck -5 is kept.
            result.armor = ARMOR.orDefault(given.armor, defaults.armor);
            result.toughness = ARMOR_TOUGHNESS.orDefault(given.toughness, defaults.toughness);
            result.knockbackResistance = KNOCKBACK_RESISTANCE.orDefault(given.knockbackResistance,
                    defaults.knockbackResistance);
            result.movementSpeed = MOVEMENT_SPEED.orDefault(given.movementSpeed, defaults.movementSpeed);
            result.maxHealth = MAX_HEALTH.orDefault(given.maxHealth, defaults.maxHealth);
            result.attackDamage = ATTACK_DAMAGE.orDefault(given.attackDamage, defaults.attackDamage);
            result.attackSpeed = ATTACK_SPEED.orDefault(given.attackSpeed, defaults.attackSpeed);
            result.luck = LUCK.orDefault(given.luck, defaults.luck);
            result.durability = DURABILITY.orDefault(given.durability, defaults.durability);
            // Effects are parsed and rewritten in normal form, dropping any that don't parse:
            // "speed,200,1" becomes "minecraft:speed,200,1", and "minecraft:strength,0,1" is
            // dropped for its zero duration.
            result.effects = given.effects == null ? List.of() : given.effects.stream().map(EffectEntry::parse)
                    .flatMap(Optional::stream).map(EffectEntry::toConfigValue).toList();
            checked.sets.put(set.getName(), result);
        }
        return checked;
    }

    public static final class Settings {
        public Map<String, SetSettings> sets = new TreeMap<>();
    }

    // One set's values, which each of its pieces gives in its own slot; effects as "id,duration,amplifier".
    public static final class SetSettings {
        /**
         * Gson keeps these initial values for fields a file leaves out, while an explicit null
         * reaches checked() and is replaced there.
         */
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
