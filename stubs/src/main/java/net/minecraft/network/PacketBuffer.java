// Stand-in for Minecraft 1.12.2's PacketBuffer: byte arrays behind a VarInt length.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) { this.buffer = buffer; }

    public byte[] func_179251_a() {
        int length = 0;
        for (int shift = 0, part = 0x80; (part & 0x80) != 0; shift += 7) {
            part = buffer.readByte();
            length |= (part & 0x7F) << shift;
        }
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return bytes;
    }

    public PacketBuffer func_179250_a(byte[] bytes) {
        int length = bytes.length;
        for (; (length & ~0x7F) != 0; length >>>= 7) {
            buffer.writeByte(length & 0x7F | 0x80);
        }
        buffer.writeByte(length).writeBytes(bytes);
        return this;
    }
}
