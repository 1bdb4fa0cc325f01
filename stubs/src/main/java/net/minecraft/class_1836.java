// Stand-in for Minecraft 1.21.1's TooltipType.
package net.minecraft;

public interface class_1836 { }
