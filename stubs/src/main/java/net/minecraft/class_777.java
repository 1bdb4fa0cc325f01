// Stand-in for Minecraft 1.21.1's BakedQuad.
package net.minecraft;

public class class_777 { }
