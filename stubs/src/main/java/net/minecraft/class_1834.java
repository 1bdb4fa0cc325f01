// Stand-in for Minecraft 1.21.1's ToolMaterials.
package net.minecraft;

public enum class_1834 implements class_1832 { field_22033 }
