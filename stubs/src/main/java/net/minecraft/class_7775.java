// Stand-in for Minecraft 1.21.1's Baker.
package net.minecraft;

public interface class_7775 {
    class_1087 method_45873(class_2960 id, class_3665 settings);
}
