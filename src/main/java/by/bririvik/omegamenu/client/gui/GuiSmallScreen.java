package by.bririvik.omegamenu.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import ru.vizzi.Utils.gui.GuiButtonNew;

/**
 * A panel drawn inside another screen at a given position and size. The owning screen hands it its
 * init, clicks, ticks and frames; subclasses override the hooks they need.
 */
public abstract class GuiSmallScreen {
    public float xPosition;
    public float yPosition;
    public float width;
    public float height;
    public GuiScreen parentScreen;
    public Minecraft mc = Minecraft.func_71410_x();

    public GuiSmallScreen(float xPosition, float yPosition, float width, float height) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;
    }

    public void initGui() {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void updateScreen() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
    }

    protected void actionPerformed(GuiButtonNew guibutton) {
    }
}
