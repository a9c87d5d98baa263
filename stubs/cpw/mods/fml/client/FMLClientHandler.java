// Stand-in for Forge's FMLClientHandler: connecting opens the game's connecting screen.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /** Forge prepares its server list pings here; this stand-in keeps no server list. */
    public void setupServerList() {
    }

    public void connectToServer(GuiScreen parent, ServerData data) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiConnecting(parent, mc, data));
    }
}
