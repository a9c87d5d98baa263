// Stand-in for Minecraft's SoundHandler; there is no sound device here.
package net.minecraft.client.audio;

public class SoundHandler {
}
