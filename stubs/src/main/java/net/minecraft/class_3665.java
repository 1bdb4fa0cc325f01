// Stand-in for Minecraft 1.21.1's ModelBakeSettings.
package net.minecraft;

public class class_3665 { }
