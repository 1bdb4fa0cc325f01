// Stand-in for Minecraft 1.21.1's Direction.
package net.minecraft;

public class class_2350 { }
