/*
 * Opens the radial menu when the menu key is pressed, but only after ClientAuthHandler has set
 * isAuthorized and only while field_71462_r is null. The constructor registers the binding, so
 * each new instance registers it again.
 */
package by.bririvik.omegamenu.client;

import by.bririvik.omegamenu.client.gui.GuiRadialMenu;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class KeyHandlerMenu {
    public static final KeyBinding keyMenu = new KeyBinding("Открыть Меню", Keyboard.KEY_F4, "Omega Network");
    /**
     * Shared flag: set true by a decoded button packet, and set false by a decode error or a
     * disconnect.
     */
    public static boolean isAuthorized = false;

    public KeyHandlerMenu() {
        ClientRegistry.registerKeyBinding(keyMenu);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        if (keyMenu.func_151468_f()) {

            if (!isAuthorized) {
                return;
            }

            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71462_r == null) {
                mc.func_147108_a(new GuiRadialMenu());
            }
        }
    }
}
