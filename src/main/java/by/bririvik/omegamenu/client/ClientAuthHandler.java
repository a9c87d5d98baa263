/*
 * Decodes the server's menu packet on the client: a leading value, a button count, then that many
 * button records. The resulting list goes to GuiRadialMenu, and KeyHandlerMenu is marked
 * authorized so the menu key opens it. A read failure clears authorization instead.
 */
package by.bririvik.omegamenu.client;

import by.bririvik.omegamenu.OmegaMenu;
import by.bririvik.omegamenu.client.gui.GuiRadialMenu;
import by.bririvik.omegamenu.common.MenuButtonData;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.PacketBuffer;

public class ClientAuthHandler {

    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {
        // Every custom packet reaches this handler, so anything on another channel returns here
        // untouched.
        if (!event.packet.channel().equals(OmegaMenu.CHANNEL)) return;

        PacketBuffer buffer = new PacketBuffer(event.packet.payload());
        try {
            // leading status string is read and ignored
            buffer.func_150789_c(255);
            // The count is used as sent: zero gives an empty list, and a negative count skips the
            // loop, so both still authorize a menu with no buttons.
            int btnCount = buffer.readInt();
            List<MenuButtonData> btns = new ArrayList<>();
            for (int i = 0; i < btnCount; i++) {
                // Each record is read as func_150789_c(255), four doubles, then
                // func_150789_c(255), so the server must write the fields in exactly this order.
                btns.add(new MenuButtonData(
                        buffer.func_150789_c(255),
                        buffer.readDouble(), buffer.readDouble(),
                        buffer.readDouble(), buffer.readDouble(),
                        buffer.func_150789_c(255)
                ));
            }

            // The list is swapped in before the flag is set, so the first key press after this
            // already sees the new buttons.
            GuiRadialMenu.setDynamicButtons(btns);
            KeyHandlerMenu.isAuthorized = true;
        } catch (IOException e) {
            KeyHandlerMenu.isAuthorized = false;
            e.printStackTrace();
        }
    }
}
