// Stand-in for Forge's ClientRegistry: the game's controls screen would list the binding; there is none here.
package cpw.mods.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
    }
}
