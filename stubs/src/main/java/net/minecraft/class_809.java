// Stand-in for Minecraft 1.21.1's ModelTransformation.
package net.minecraft;

public class class_809 { }
