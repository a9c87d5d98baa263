// Stand-in for the Utils library's GuiButtonNew: a rectangle with an id; nothing is rendered or played here.
package ru.vizzi.Utils.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButtonNew {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width;
    public int height;

    public GuiButtonNew(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }

    public void func_146113_a(SoundHandler soundHandler) {
    }
}
