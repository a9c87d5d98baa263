// Stand-in for Minecraft's PacketBuffer: reads and writes a packet's fields over a Netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    /** A VarInt byte length, then that many bytes of UTF-8, at most max characters. */
    public String func_150789_c(int max) throws IOException {
        int length = 0;
        // Unlike Minecraft, which throws past five VarInt bytes, this stub reads any count.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            length |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        if (length < 0 || length > max * 4) {
            throw new IOException("String of " + length + " bytes is longer than allowed (" + max + ")");
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > max) {
            throw new IOException("String of " + s.length() + " characters is longer than allowed (" + max + ")");
        }
        return s;
    }

    /**
     * Unlike Minecraft, this writes strings over 32767 UTF-8 bytes without throwing.
     */
    public void func_150785_a(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        while ((length & ~0x7F) != 0) {
            buf.writeByte(length & 0x7F | 0x80);
            length >>>= 7;
        }
        buf.writeByte(length);
        buf.writeBytes(bytes);
    }

    public int readInt() {
        return buf.readInt();
    }

    public double readDouble() {
        return buf.readDouble();
    }
}
