/*
 * Draws the mod's title screen as a full-screen image with six blank-labelled buttons laid over
 * it, then routes left clicks by button id. The three large buttons open world selection, the
 * server screen and options; the three small ones open fixed web addresses through the system
 * browser. Button rectangles are fractions of field_146294_l and field_146295_m, rebuilt each time
 * func_73866_w_ runs.
 */
package by.bririvik.omegamenu.client.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.GuiButtonNew;
import ru.vizzi.Utils.gui.GuiExtended;
import ru.vizzi.Utils.gui.drawmodule.GuiUtils;

public class GuiMainMenu extends GuiExtended {

    public static final ResourceLocation bg = new ResourceLocation(
            "omegamenu",
            "textures/gui/1233.png");

    private List<GuiButtonAdvanced> advancedButtons = new ArrayList<>();

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The list is a field that survives between calls, so clearing it keeps a repeated init
        // from stacking duplicate buttons.
        this.advancedButtons.clear();

        // Example: with field_146294_l 854 and field_146295_m 480, a large button is 179 by 38 at
        // y 302, with left edges at 119, 337 and 555.
        int mainBtnW = (int) (this.field_146294_l * 0.21F);
        int mainBtnH = (int) (this.field_146295_m * 0.08F);
        int mainBtnY = (int) (this.field_146295_m * 0.63F);

        int x1 = (int) (this.field_146294_l * 0.14F);
        int x2 = (int) (this.field_146294_l * 0.395F);
        int x3 = (int) (this.field_146294_l * 0.65F);

        this.advancedButtons.add(new GuiButtonAdvanced(0, x1, mainBtnY, mainBtnW, mainBtnH, ""));
        this.advancedButtons.add(new GuiButtonAdvanced(1, x2, mainBtnY, mainBtnW, mainBtnH, ""));
        this.advancedButtons.add(new GuiButtonAdvanced(2, x3, mainBtnY, mainBtnW, mainBtnH, ""));

        // Same 854 by 480 example: small buttons are 55 by 64 at y 408 with left edges 657, 721
        // and 787, so they sit side by side without overlapping.
        int smallBtnW = (int) (this.field_146294_l * 0.065F);
        int smallBtnH = (int) (this.field_146295_m * 0.135F);
        int smallBtnY = (int) (this.field_146295_m * 0.85F);

        int sx1 = (int) (this.field_146294_l * 0.77F);
        int sx2 = (int) (this.field_146294_l * 0.845F);
        int sx3 = (int) (this.field_146294_l * 0.922F);

        this.advancedButtons.add(new GuiButtonAdvanced(3, sx1, smallBtnY, smallBtnW, smallBtnH, ""));
        this.advancedButtons.add(new GuiButtonAdvanced(4, sx2, smallBtnY, smallBtnW, smallBtnH, ""));
        this.advancedButtons.add(new GuiButtonAdvanced(5, sx3, smallBtnY, smallBtnW, smallBtnH, ""));
    }

    /**
     * This override does not call super, so any per-tick work in GuiExtended is skipped for this
     * screen.
     */
    @Override
    public void func_73876_c() {

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        // Resetting to opaque white keeps a colour left over from earlier drawing from tinting the
        // background image.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        super.func_73863_a(mouseX, mouseY, partialTick);

        // Order matters: super first, then the image across the whole screen, then the buttons, so
        // the buttons are painted over the image.
        GuiUtils.drawImageNew(bg, 0.0, 0.0, field_146294_l, field_146295_m, 1.0);

        for (GuiButtonAdvanced button : this.advancedButtons) {
            button.drawButton(this.field_146297_k, mouseX, mouseY);
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Only mouse button 0 is tested against the buttons. The first hit plays the press sound,
        // runs its action and returns before super sees the click; misses and other mouse buttons
        // fall through to super.
        if (mouseButton == 0) {
            for (GuiButtonAdvanced button : this.advancedButtons) {
                if (button.mousePressed(this.field_146297_k, mouseX, mouseY)) {
                    button.func_146113_a(this.field_146297_k.func_147118_V());
                    this.actionPerformedNew(button);
                    return;
                }
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Ids follow the order the buttons were created in func_73866_w_; an id with no branch does
     * nothing.
     */
    protected void actionPerformedNew(GuiButtonNew guibutton) {

        if (guibutton.id == 0) {
            this.field_146297_k.func_147108_a(new GuiSelectWorld(this));
        }
        else if (guibutton.id == 1) {
            this.field_146297_k.func_147108_a(new GuiMultiplayV());
        }
        else if (guibutton.id == 2) {
            this.field_146297_k.func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
        }
        else if (guibutton.id == 3) {
            openBrowser("https://discord.gg/exampleinvite");
        }
        else if (guibutton.id == 4) {
            openBrowser("https://game-server.example/");
        }
        else if (guibutton.id == 5) {
            openBrowser("https://t.me/example_channel");
        }
    }

    public static void openBrowser(String url) {
        // Null or empty input is ignored, and URISyntaxException and IOException are printed
        // rather than passed to the caller.
        if (url == null || url.isEmpty()) return;
        try {
            Desktop d = Desktop.getDesktop();
            d.browse(new URI(url));
        } catch (IOException | URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
