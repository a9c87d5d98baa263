// Stand-in for the case mod: its network channel to the server.
package by.bririvik.omegacase;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class OmegaCase {
    public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper();
}
