// Stand-in for the auction mod's screen.
package by.bririvik.omegaauc.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiAuction extends GuiScreen {
}
