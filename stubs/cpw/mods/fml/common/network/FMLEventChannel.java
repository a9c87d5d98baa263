// Stand-in for Forge's FMLEventChannel: a named channel whose handlers get its packets as events.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

public class FMLEventChannel {
    private final EventBus eventBus = new EventBus();

    public void register(Object handler) {
        eventBus.register(handler);
    }

    void fireRead(FMLProxyPacket packet) {
        eventBus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet));
    }
}
