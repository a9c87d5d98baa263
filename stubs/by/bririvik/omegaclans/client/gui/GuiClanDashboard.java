// Stand-in for the clan mod's dashboard: a clan's screen, with owner rights or without.
package by.bririvik.omegaclans.client.gui;

import by.bririvik.omegaclans.common.ClanData;

import net.minecraft.client.gui.GuiScreen;

public class GuiClanDashboard extends GuiScreen {
    public final boolean owner;

    public GuiClanDashboard(ClanData clan, boolean owner) {
        this.owner = owner;
    }
}
