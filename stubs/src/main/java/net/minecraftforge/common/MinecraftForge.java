// Stand-in for Forge 1.12.2.
package net.minecraftforge.common;

public final class MinecraftForge {
    public static final net.minecraftforge.fml.common.eventhandler.EventBus EVENT_BUS =
            new net.minecraftforge.fml.common.eventhandler.EventBus();
}
