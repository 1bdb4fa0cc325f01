// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: sendTo writes a packet to a Netty buffer, reads it back into a
// new instance and hands that to the handler registered for the client side.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Class<?>> clientHandlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        if (side == Side.CLIENT) {
            clientHandlers.put(type, handler);
        }
    }

    @SuppressWarnings("unchecked")
    public void sendTo(IMessage message, net.minecraft.entity.player.EntityPlayerMP player) {
        ByteBuf buffer = Unpooled.buffer();
        message.toBytes(buffer);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buffer);
            ((IMessageHandler<IMessage, ?>) clientHandlers.get(message.getClass()).getDeclaredConstructor().newInstance())
                    .onMessage(received, new MessageContext(new net.minecraft.network.INetHandler() { }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
