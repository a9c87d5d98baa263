// Stand-in for Minecraft's GameSettings, handed to the options screen.
package net.minecraft.client.settings;

public class GameSettings {
}
