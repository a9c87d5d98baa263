// Stand-in for the Utils library's GuiButtonAdvanced: a GuiButtonNew drawn with the library's look.
package ru.vizzi.Utils.gui;

public class GuiButtonAdvanced extends GuiButtonNew {
    public GuiButtonAdvanced(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
