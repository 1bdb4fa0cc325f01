// Stand-in for Minecraft 1.21.1's Sprite.
package net.minecraft;

public class class_1058 { }
