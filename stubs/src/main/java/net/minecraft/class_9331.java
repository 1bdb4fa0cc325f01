// Stand-in for Minecraft 1.21.1's ComponentType.
package net.minecraft;

public interface class_9331<T> { }
