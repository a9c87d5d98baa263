// Stand-in for Forge's NetworkRegistry: keeps channels by name and hands each packet to the channel it names.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, FMLEventChannel> channels = new HashMap<>();

    public FMLEventChannel newEventDrivenChannel(String name) {
        FMLEventChannel channel = new FMLEventChannel();
        channels.put(name, channel);
        return channel;
    }

    /** The game's network side: a packet from the server reaches only the channel of its name. */
    public void receive(FMLProxyPacket packet) {
        FMLEventChannel channel = channels.get(packet.channel());
        if (channel != null) {
            channel.fireRead(packet);
        }
    }
}
