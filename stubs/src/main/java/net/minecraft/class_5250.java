// Stand-in for Minecraft 1.21.1's MutableText.
package net.minecraft;

public record class_5250(String key, java.util.List<class_124> formatting) implements class_2561 {
    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }
}
