// Stand-in for the case mod's case selection screen.
package by.bririvik.omegacase.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiCaseSelect extends GuiScreen {
}
