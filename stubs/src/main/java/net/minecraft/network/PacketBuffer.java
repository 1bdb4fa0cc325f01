// Stand-in for Minecraft 1.12.2.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) { this.buffer = buffer; }

    public byte[] func_179251_a() {
        // The length is a four-byte int here; the game uses a VarInt.
        byte[] bytes = new byte[buffer.readInt()];
        buffer.readBytes(bytes);
        return bytes;
    }

    public PacketBuffer func_179250_a(byte[] bytes) {
        buffer.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }
}
