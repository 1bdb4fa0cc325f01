// Stand-in for Minecraft 1.21.1's ModelOverrideList.
package net.minecraft;

public class class_806 { }
