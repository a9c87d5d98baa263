// Stand-in for Minecraft's EnumChatFormatting: a colour code as the game prints it.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_RED('4');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
