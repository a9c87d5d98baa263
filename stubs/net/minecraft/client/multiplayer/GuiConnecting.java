// Stand-in for Minecraft's connecting screen; the game's own connection to a server is not rebuilt here.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen {
    public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData data) {
    }
}
