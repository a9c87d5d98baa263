// Stand-in for the Utils library's GuiUtils: images draw nothing here; the box test is real.
package ru.vizzi.Utils.gui.drawmodule;

import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    public static void drawImageNew(ResourceLocation image, double x, double y, double width, double height, double z) {
    }

    public static boolean isInBox(float x, float y, float width, float height, int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
