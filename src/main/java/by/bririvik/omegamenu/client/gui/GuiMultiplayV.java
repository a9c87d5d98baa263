/*
 * Shows a single server card and pings it periodically. The constructor fills serversData with one
 * entry whose address comes from the system property omegamenu.server or a built-in default.
 * func_73866_w_ builds a back button and, when there is data, one GuiScreenServer centred on the
 * screen. Each func_73876_c tick polls the shared OldServerPinger and, every REFRESH_PERIOD ticks,
 * resets each card's ServerData and submits a PingTask to a small pool. Closing the screen calls
 * pingStop.
 */
package by.bririvik.omegamenu.client.gui;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.OldServerPinger;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import ru.vizzi.Utils.gui.GuiButtonAdvanced;
import ru.vizzi.Utils.gui.GuiExtended;
import ru.vizzi.Utils.gui.drawmodule.GuiUtils;
import ru.vizzi.Utils.gui.drawmodule.ScaleGui;

public class GuiMultiplayV extends GuiExtended {

    public static final ResourceLocation bg = new ResourceLocation(
            "omegamenu",
            "textures/gui/1232.png");

    /**
     * Static, so the four threads are shared by every instance of this screen; as daemon threads
     * they do not keep the JVM running on exit.
     */
    private static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(4,
            new ThreadFactoryBuilder().setNameFormat("Server Pinger #%d").setDaemon(true).build());
    /**
     * Ticks between refreshes. Because pingTick tests the post-incremented timer, a refresh fires
     * on the very first tick (timer 0) and again at 1200, 2400 and so on.
     */
    private static final int REFRESH_PERIOD = 1200;
    private int refreshTimer;
    private final OldServerPinger pinger = new OldServerPinger();
    public ArrayList<ServerData> serversData = new ArrayList<>();

    private ArrayList<GuiScreenServer> screenServers = new ArrayList<>();
    private List<GuiButtonAdvanced> advancedButtons = new ArrayList<>();

    /**
     * Unscaled card size; initServer1 passes it through ScaleGui.get before centring.
     */
    private float SW = 610;
    private float SH = 194;

    public GuiMultiplayV() {
        FMLClientHandler.instance().setupServerList();

        this.serversData.clear();
        this.serversData.add(new ServerData("Game Server", System.getProperty("omegamenu.server", "203.0.113.10:6661")));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Both lists are rebuilt from scratch, so repeated init calls do not duplicate the card or
        // the back button.
        this.screenServers.clear();
        this.advancedButtons.clear();

        float marginX = ScaleGui.get(80);
        float marginY = ScaleGui.get(80);
        float backW = ScaleGui.get(300);
        float backH = ScaleGui.get(80);

        GuiButtonAdvanced back = new GuiButtonAdvanced(5, (int)marginX, (int)marginY, (int)backW, (int)backH, "");
        this.advancedButtons.add(back);

        // With an empty list no card is created, and pingTick then has nothing to refresh.
        if (!this.serversData.isEmpty()) {
            this.initServer1();
        }
    }

    public void initServer1() {
        float scaledSW = ScaleGui.get(SW);
        float scaledSH = ScaleGui.get(SH);

        // Centring example: with field_146294_l 854 and scaledSW 610, xPos is (854 - 610) / 2 =
        // 122.
        int xPos = (int)((this.field_146294_l - scaledSW) / 2.0F);
        int yPos = (int)((this.field_146295_m - scaledSH) / 2.0F);

        // Only index 0 gets a card; any further entries in serversData are never shown or pinged.
        GuiScreenServer s1 = new GuiScreenServer(xPos, yPos, scaledSW, scaledSH, this.serversData.get(0));
        s1.initGui();

        this.screenServers.add(s1);
    }

    public void pingTick() {
        // func_147223_a runs on every tick, independently of the refresh check below.
        this.pinger.func_147223_a();

        if (this.refreshTimer++ % REFRESH_PERIOD == 0) {

            // Before each submit the card's ServerData is reset: field_78841_f is set true,
            // field_78844_e set to -2, and two string fields emptied. PingTask later overwrites
            // these from a pool thread, and the UI thread does not wait for it.
            for (GuiScreenServer server : this.screenServers) {
                server.getServerData().field_78841_f = true;
                server.getServerData().field_78844_e = -2L;
                server.getServerData().field_78843_d = "";
                server.getServerData().field_78846_c = "";

                THREAD_POOL.submit(new PingTask(server.getServerData(), this.pinger));
            }
        }
    }

    public void pingStop() {
        this.pinger.func_147226_b();
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Cards take clicks before buttons. A click inside a card's box goes only to that card,
        // whatever the mouse button, and super is skipped.
        for (GuiScreenServer server : this.screenServers) {
            if (GuiUtils.isInBox(server.xPosition, server.yPosition, server.width, server.height, mouseX, mouseY)) {
                server.mouseClicked(mouseX, mouseY, mouseButton);
                return;
            }
        }

        for (GuiButtonAdvanced button : this.advancedButtons) {
            if (button.mousePressed(this.field_146297_k, mouseX, mouseY)) {
                button.func_146113_a(this.field_146297_k.func_147118_V());
                this.actionPerformedAdvanced(button);
                return;
            }
        }

        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    protected void actionPerformedAdvanced(GuiButtonAdvanced button) {
        // Id 5 is the back button made in func_73866_w_; it returns to the mod's GuiMainMenu.
        if (button.id == 5) {
            this.field_146297_k.func_147108_a(new GuiMainMenu());
        }
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // The ping refresh is driven from this screen's tick, so it advances only while the screen
        // is open.
        this.pingTick();
        for (GuiScreenServer server : this.screenServers) {
            server.updateScreen();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        // Drawing order is image, cards, advanced buttons, then super.drawButtons last.
        super.func_73863_a(mouseX, mouseY, partialTick);

        GuiUtils.drawImageNew(bg, 0.0, 0.0, field_146294_l, field_146295_m, 1.0);

        for (GuiScreenServer server : this.screenServers) {
            server.drawScreen(mouseX, mouseY, partialTick);
        }

        for (GuiButtonAdvanced advanced : this.advancedButtons) {
            advanced.drawButton(this.field_146297_k, mouseX, mouseY);
        }
        super.drawButtons(mouseX, mouseY, partialTick);
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        // pingStop calls func_147226_b on the pinger; tasks already submitted to THREAD_POOL are
        // not cancelled here.
        this.pingStop();
    }

    @SideOnly(Side.CLIENT)
    private static final class PingTask implements Runnable {
        private final ServerData serverData;
        private final OldServerPinger pinger;

        public PingTask(ServerData serverData, OldServerPinger pinger) {
            this.serverData = serverData;
            this.pinger = pinger;
        }

        @Override
        public void run() {
            try {
                pinger.func_147224_a(serverData);
            } catch (UnknownHostException e) {
                serverData.field_78844_e = -1L;
                serverData.field_78843_d = EnumChatFormatting.DARK_RED + "Can't resolve hostname";
            } catch (Exception e) {
                serverData.field_78844_e = -1L;
                serverData.field_78843_d = EnumChatFormatting.DARK_RED + "Can't connect to server.";
            }
        }
    }
}
