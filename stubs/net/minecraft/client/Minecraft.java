// Stand-in for Minecraft's client: one instance holding the open screen, the player and the game's managers.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public EntityClientPlayerMP field_71439_g;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final SoundHandler soundHandler = new SoundHandler();
    private final SkinManager skinManager = new SkinManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * With no world loaded the game opens its title screen for null, but here null leaves none,
     * and screens get the raw 854 by 480 size, not a scaled one.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        if (field_71462_r != null && field_71462_r != event.gui) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = event.gui;
        if (event.gui != null) {
            event.gui.func_146280_a(this, field_71443_c, field_71440_d);
        }
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public SkinManager func_152342_ad() {
        return skinManager;
    }
}
