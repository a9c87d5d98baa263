// Stand-in for Minecraft's single player world list screen.
package net.minecraft.client.gui;

public class GuiSelectWorld extends GuiScreen {
    public GuiSelectWorld(GuiScreen parent) {
    }
}
