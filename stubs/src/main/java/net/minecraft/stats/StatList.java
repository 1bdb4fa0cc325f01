// Stand-in for Minecraft 1.12.2.
package net.minecraft.stats;

public final class StatList {
    public static final StatBase field_188079_M = new StatBase();
}
