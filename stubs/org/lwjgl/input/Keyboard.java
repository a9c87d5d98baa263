// Stand-in for LWJGL's Keyboard: the key codes the mod names, with LWJGL's values.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_F4 = 62;
}
