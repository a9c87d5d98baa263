// Stand-in for the case mod's message asking the server to sync its data.
package by.bririvik.omegacase.network;

public class PacketRequestSync {
}
