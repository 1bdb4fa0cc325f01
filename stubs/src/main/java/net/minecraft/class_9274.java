// Stand-in for Minecraft 1.21.1's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 { field_49217 }
