// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.INetHandler;

public class FMLNetworkEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    private final INetHandler handler;

    public FMLNetworkEvent(INetHandler handler) { this.handler = handler; }
    public INetHandler getHandler() { return handler; }

    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
        public ClientDisconnectionFromServerEvent(INetHandler handler) { super(handler); }
    }
}
