// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {
    public final net.minecraft.network.INetHandler netHandler;

    public MessageContext(net.minecraft.network.INetHandler netHandler) { this.netHandler = netHandler; }
}
