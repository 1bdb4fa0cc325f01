// Stand-in for Forge 1.12.2.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> clientHandlers = new HashMap<>();

    public <Q extends IMessage, R extends IMessage> void registerMessage(Class<? extends IMessageHandler<Q, R>> handler,
                                                                           Class<Q> type, int discriminator, Side side) {
        if (side == Side.CLIENT) {
            clientHandlers.put(type, handler);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, net.minecraft.entity.player.EntityPlayerMP player) {
        // Calls the client handler at once on this thread and drops its reply; Forge instead sends
        // a packet for the client to handle.
        ByteBuf buffer = Unpooled.buffer();
        message.toBytes(buffer);
        try {
            IMessage received = message.getClass().getConstructor().newInstance();
            received.fromBytes(buffer);
            ((IMessageHandler<IMessage, ?>) clientHandlers.get(message.getClass()).getConstructor().newInstance())
                    .onMessage(received, new MessageContext(new net.minecraft.network.INetHandler() { }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
