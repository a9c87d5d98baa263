// Stand-in for the Utils library's ScaleGui: lengths laid out for 1920x1080, scaled to the game's screen.
package ru.vizzi.Utils.gui.drawmodule;

import net.minecraft.client.Minecraft;

public class ScaleGui {
    public static float get(float value) {
        return value * Minecraft.func_71410_x().field_71440_d / 1080.0F;
    }
}
