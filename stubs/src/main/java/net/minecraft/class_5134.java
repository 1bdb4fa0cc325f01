// Stand-in for Minecraft 1.21.1's EntityAttributes.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23721 = new class_6880<>() { };
    public static final class_6880<class_1320> field_23723 = new class_6880<>() { };
}
