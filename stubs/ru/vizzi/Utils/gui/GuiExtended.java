// Stand-in for the Utils library's GuiExtended: a GuiScreen that draws its own buttons; nothing is rendered here.
package ru.vizzi.Utils.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiExtended extends GuiScreen {
    public void drawButtons(int mouseX, int mouseY, float partialTick) {
    }
}
