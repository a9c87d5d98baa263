/*
 * Sets up the mod at initialization. It opens an event-driven network channel named by CHANNEL,
 * registers the key handler on the FML bus and the packet handler on that channel, and registers
 * one GuiRadialMenu instance on the Forge event bus.
 */
package by.bririvik.omegamenu;

import by.bririvik.omegamenu.client.ClientAuthHandler;
import by.bririvik.omegamenu.client.KeyHandlerMenu;
import by.bririvik.omegamenu.client.gui.GuiRadialMenu;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "omegamenu", name = "Omega Menu", version = "1.0")
public class OmegaMenu {
    /**
     * ClientAuthHandler checks packets against this same string and drops those from any other
     * channel.
     */
    public static final String CHANNEL = "Pox";
    public static FMLEventChannel network;
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // network has to be assigned here, before the register call below, which would otherwise
        // run on null.
        network = NetworkRegistry.INSTANCE.newEventDrivenChannel(CHANNEL);
        FMLCommonHandler.instance().bus().register(new KeyHandlerMenu());
        network.register(new ClientAuthHandler());
        MinecraftForge.EVENT_BUS.register(new GuiRadialMenu());
    }
}
