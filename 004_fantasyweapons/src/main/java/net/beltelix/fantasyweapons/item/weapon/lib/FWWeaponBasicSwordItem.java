/*
 * Sword item whose damage and speed modifiers come from a settings supplier instead of fixed
 * values. The constructor sets the starting modifiers. applySettings rewrites a stack's modifier
 * component whenever it differs from the current settings, both on each inventory tick where
 * level.field_9236 is false and for default stacks. Built modifiers are cached per settings value,
 * so a new set is built only when the supplier returns different settings.
 */
package net.beltelix.fantasyweapons.item.weapon.lib;

import java.util.function.Supplier;

import net.beltelix.fantasyweapons.config.WeaponSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class FWWeaponBasicSwordItem extends class_1829 {
    private final Supplier<WeaponSettings> settings;
    /**
     * Volatile, so a snapshot built on one thread is seen whole on another; at worst two threads
     * build equal snapshots.
     */
    private volatile AttributeSnapshot cached;

    public FWWeaponBasicSwordItem(class_1832 tier, Supplier<WeaponSettings> settings,
            class_1792.class_1793 properties) {
        // Settings read here become the item's base modifiers; later config values reach stacks
        // only through applySettings.
        super(tier, properties.method_57348(modifiers(settings.get())));
        this.settings = settings;
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, level, entity, slot, selected);
        // Keeps stacks carried in an inventory in line with the current settings, but only where
        // level.field_9236 is false.
        if (!level.field_9236) {
            applySettings(stack);
        }
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = super.method_7854();
        applySettings(stack);
        return stack;
    }

    public void applySettings(class_1799 stack) {
        WeaponSettings current = settings.get();
        AttributeSnapshot snapshot = cached;
        // Records compare by value, so an equal settings object from the supplier reuses the
        // cached modifiers.
        if (snapshot == null || !snapshot.settings().equals(current)) {
            snapshot = new AttributeSnapshot(current, modifiers(current));
            cached = snapshot;
        }
        // Writes only on a mismatch, so ticking a stack that is already up to date leaves it
        // untouched.
        if (!snapshot.modifiers().equals(stack.method_57824(class_9334.field_49636))) {
            stack.method_57379(class_9334.field_49636, snapshot.modifiers());
        }
    }

    private static class_9285 modifiers(WeaponSettings settings) {
        // Both entries use operation class_1322.class_1323.field_6328 and slot group
        // class_9274.field_49217, with ids field_8006 and field_8001 inherited from the base item.
        // For example, damage 9.0 and speed -2.4 become modifiers of 9.0 and -2.4.
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(field_8006, settings.damage(),
                                class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(field_8001, settings.speed(),
                                class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    private record AttributeSnapshot(WeaponSettings settings, class_9285 modifiers) {
    }
}
