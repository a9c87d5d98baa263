// Stand-in for Forge's FMLInitializationEvent: handed to a mod's @Mod.EventHandler at start-up.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
