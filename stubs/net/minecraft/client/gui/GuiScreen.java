// Stand-in for Minecraft's GuiScreen: the base of every screen; nothing is rendered here.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }

    /** The game's mouse input: in the game LWJGL's Mouse reports the click, here the game's part hands it in. */
    public void handleMouseInput(int mouseX, int mouseY, int mouseButton) {
        func_73864_a(mouseX, mouseY, mouseButton);
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
    }
}
