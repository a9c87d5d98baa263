// Stand-in for Minecraft's OldServerPinger: a TCP connect to the server, timed; the status exchange is left out.
package net.minecraft.client.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.multiplayer.ServerData;

public class OldServerPinger {
    public void func_147224_a(ServerData data) throws IOException {
        String address = data.field_78845_b;
        int colon = address.lastIndexOf(':');
        String host = colon < 0 ? address : address.substring(0, colon);
        int port = colon < 0 ? 25565 : Integer.parseInt(address.substring(colon + 1));
        InetAddress resolved = InetAddress.getByName(host);
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(resolved, port), 5000);
        }
        data.field_78844_e = System.currentTimeMillis() - start;
    }

    /** Pings here finish inside func_147224_a, so no connection is left to tick or close. */
    public void func_147223_a() {
    }

    public void func_147226_b() {
    }
}
