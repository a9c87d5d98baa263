// Stand-in for Minecraft's own title screen, which the game opens at start.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
