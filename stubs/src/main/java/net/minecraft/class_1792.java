// Stand-in for Minecraft 1.21.1's Item.
package net.minecraft;

import java.util.*;

public class class_1792 {
    public static final class_2960 field_8006 = class_2960.method_60654("base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60654("base_attack_speed");
    final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { components = Map.copyOf(settings.components); }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) { }

    public String method_7876() {
        // An unregistered item throws NullPointerException here, whereas Minecraft's item registry
        // falls back to its default id.
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) { }
    public class_1799 method_7854() { return new class_1799(this); }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_57348(class_9285 modifiers) {
            components.put(class_9334.field_49636, modifiers);
            return this;
        }
    }

    public interface class_9635 { }
}
