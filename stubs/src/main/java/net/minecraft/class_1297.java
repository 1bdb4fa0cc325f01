// Stand-in for Minecraft 1.21.1's Entity.
package net.minecraft;

public class class_1297 { }
