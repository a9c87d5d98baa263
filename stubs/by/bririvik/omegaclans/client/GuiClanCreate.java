// Stand-in for the clan mod's clan creation screen.
package by.bririvik.omegaclans.client;

import net.minecraft.client.gui.GuiScreen;

public class GuiClanCreate extends GuiScreen {
}
