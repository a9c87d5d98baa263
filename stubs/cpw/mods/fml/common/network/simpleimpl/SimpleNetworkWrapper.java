// Stand-in for Forge's SimpleNetworkWrapper: there is no server here, so each message sent is kept in order.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

public class SimpleNetworkWrapper {
    public final List<Object> sent = new ArrayList<>();

    public void sendToServer(Object message) {
        sent.add(message);
    }
}
