/*
 * Holds two client-side event reactions and a Minecraft reference that a static initializer caches
 * only when FML reports the client as the effective side.
 */
package by.bririvik.omegamenu.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;

import ru.vizzi.Utils.eventhandler.RegistryEvent;

/**
 * Swaps the vanilla title screen for the mod's own, and clears cached skins and the menu
 * authorization on disconnect.
 */
@RegistryEvent
public class ClientEvent {
    @SideOnly(Side.CLIENT)
    private static Minecraft mc;
    static {
        // This guard keeps the initializer from touching the client-only Minecraft class when the
        // side is not the client; in that case mc stays null.
        if(FMLCommonHandler.instance().getEffectiveSide().isClient()) {
            mc = Minecraft.func_71410_x();
        }
    }

    @SubscribeEvent
    public void guiOpen(GuiOpenEvent e){
        if(e.gui instanceof net.minecraft.client.gui.GuiMainMenu) {
            // Cancelling keeps the vanilla screen from opening; the mod's screen of the same
            // simple name is passed to func_147108_a in its place.
            e.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new by.bririvik.omegamenu.client.gui.GuiMainMenu());
        }
    }

    @SubscribeEvent
    public void disconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // Clearing both means the next server starts with no cached skins. The menu key also stays
        // inactive until ClientAuthHandler decodes a fresh button packet.
        SkinHolder.nameToSkinMap.clear();
        KeyHandlerMenu.isAuthorized = false;
    }
}
