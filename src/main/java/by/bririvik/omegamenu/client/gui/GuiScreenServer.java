/*
 * A small panel that connects the client to the server it holds when it is left-clicked inside its
 * own bounds. initGui builds one unlabelled button with id 0 over the panel's rectangle.
 * mouseClicked passes the first button under the cursor to actionPerformed, which calls the Forge
 * client handler's connect and falls back to opening a GuiConnecting screen if that throws.
 */
package by.bririvik.omegamenu.client.gui;

import cpw.mods.fml.client.FMLClientHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.GuiButtonNew;

@SuppressWarnings("WeakerAccess")
public class GuiScreenServer extends GuiSmallScreen {

    private ServerData serverData;

    private List<GuiButtonAdvanced> advancedButtons = new ArrayList<>();


    public GuiScreenServer(float xPosition, float yPosition, float width, float height, ServerData serverDataClient) {
        super(xPosition, yPosition, width, height);
        this.serverData = serverDataClient;
        // A new GuiMultiplayV becomes the parent screen handed to both connect paths.
        this.parentScreen = new GuiMultiplayV();
    }


    @Override
    public void initGui() {
        super.initGui();
        // Clearing first stops repeated initGui calls from stacking duplicate buttons.
        this.advancedButtons.clear();
        // The float bounds are truncated to int, so a panel at x 10.7 gets its button at x 10.
        GuiButtonAdvanced connectBtn = new GuiButtonAdvanced(0, (int) xPosition, (int) yPosition, (int) width, (int) height, "");
        this.advancedButtons.add(connectBtn);
    }



    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton)
    {
        super.mouseClicked(mouseX, mouseY, mouseButton);

        if (mouseButton == 0)
        {
            for (GuiButtonAdvanced btn : this.advancedButtons) {
                if (btn.mousePressed(mc, mouseX, mouseY)) {
                    btn.func_146113_a(mc.func_147118_V());
                    this.actionPerformed(btn);
                    // Returning after the first hit means a single click fires at most one button.
                    return;
                }
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        // Resetting the colour to opaque white stops an earlier tint from colouring the panel.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        super.drawScreen(mouseX, mouseY, partialTick);
    }


    @Override
    protected void actionPerformed(GuiButtonNew guibutton) {
        super.actionPerformed(guibutton);
        if (guibutton.id == 0) {
            //Connection
            try {
                FMLClientHandler.instance().connectToServer(parentScreen, serverData);
            } catch (Exception ex) {
                // If the handler's connect throws, the connection is opened through a
                // GuiConnecting screen instead.
                try {
                    mc.func_147108_a(new GuiConnecting(parentScreen, mc, serverData));
                } catch (Exception exx){}
            }

        }
    }

    public ServerData getServerData() {
        return serverData;
    }
}
