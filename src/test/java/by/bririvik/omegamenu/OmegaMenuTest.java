/*
 * Exercises the mod end to end through Game: each test starts from the title screen that
 * Game.start opens, feeds command lines to Game.run, and checks the open screen, static fields of
 * mod classes and the messages Game.status reports as sent. The client, the mod's handlers,
 * KeyHandlerMenu, SkinHolder and the sent list are static and carry over from test to test. Set-up
 * therefore resets the server address, drains the sent list and clears authorization before each
 * case.
 */
package by.bririvik.omegamenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import by.bririvik.omegaclans.client.GuiClanCreate;
import by.bririvik.omegaclans.client.gui.GuiClanDashboard;
import by.bririvik.omegaclans.common.ClanData;
import by.bririvik.omegaclans.common.ClanManager;
import by.bririvik.omegamenu.client.KeyHandlerMenu;
import by.bririvik.omegamenu.client.SkinHolder;
import by.bririvik.omegamenu.client.gui.GuiMainMenu;
import by.bririvik.omegamenu.client.gui.GuiMultiplayV;
import by.bririvik.omegamenu.client.gui.GuiRadialMenu;

import com.mojang.authlib.GameProfile;

import game.Game;

import java.awt.HeadlessException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the mod through the example's game part, as a player would. */
class OmegaMenuTest {
    /**
     * The single client instance shared with Game and the mod, so screen changes made by either
     * show here.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    @BeforeEach
    void startGame() throws Exception {
        // Default address for the server screen; tests that need a real listener set their own
        // before clicking the servers button.
        System.setProperty("omegamenu.server", "127.0.0.1:1");
        Game.start();
        // Discards messages left from earlier tests, so a later status shows only this test's.
        Game.status();
        // A static flag that survives between tests; cleared so each case starts unauthorized.
        KeyHandlerMenu.isAuthorized = false;
    }

    private static void run(String... lines) throws Exception {
        for (String line : lines) {
            Game.run(line);
        }
    }

    private GuiScreen screen() {
        return mc.field_71462_r;
    }

    /**
     * Polls every 10 ms up to 500 times, about five seconds, for work done off the test thread,
     * then asserts, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    void startJoinsEachHandlerOnce() throws Exception {
        run("packet Pox ok");
        assertTrue(KeyHandlerMenu.isAuthorized);
        run("join Steve");
        // Exactly one PacketRequestSync: start() ran before every test, yet the join is answered
        // once, so its listener was registered once.
        assertEquals("screen: none\nsent: PacketRequestSync", Game.status());
    }

    @Test
    void vanillaTitleScreenGivesTheModsMenu() {
        mc.func_147108_a(null);
        // The vanilla title screen comes out as the mod's own GuiMainMenu after passing through
        // func_147108_a.
        mc.func_147108_a(new net.minecraft.client.gui.GuiMainMenu());
        assertEquals(GuiMainMenu.class, screen().getClass());
    }

    @Test
    void mainButtonsOpenSinglePlayerServersAndOptions() throws Exception {
        // Coordinates are in the 854 by 480 screen the client gives; after each button, start()
        // brings the title screen back for the next click.
        run("click 150 320");
        assertTrue(screen() instanceof GuiSelectWorld);
        Game.start();
        run("click 400 320");
        assertTrue(screen() instanceof GuiMultiplayV);
        Game.start();
        run("click 600 320");
        assertTrue(screen() instanceof GuiOptions);
    }

    @Test
    void linkButtonsGoToTheDesktopBrowserButNotForNoUrl() {
        for (String x : new String[] {"680", "745", "810"}) {
            // In a headless test JVM java.awt.Desktop throws HeadlessException, which shows each
            // of the three link buttons tried to open a browser.
            assertThrows(HeadlessException.class, () -> run("click " + x + " 440"));
        }
        // A null and an empty URL return without throwing, so they never reach Desktop.
        GuiMainMenu.openBrowser(null);
        GuiMainMenu.openBrowser("");
    }

    @Test
    void serverScreenShowsTheConfiguredServerAndGoesBack() throws Exception {
        // Set after set-up and still used, so the address is read when the server screen opens,
        // not at start-up.
        System.setProperty("omegamenu.server", "127.0.0.1:25599");
        run("click 400 320");
        GuiMultiplayV servers = (GuiMultiplayV) screen();
        assertEquals(1, servers.serversData.size());
        assertEquals("127.0.0.1:25599", servers.serversData.get(0).field_78845_b);
        // A click at 50, 50 goes back to the mod's title screen.
        run("click 50 50");
        assertEquals(GuiMainMenu.class, screen().getClass());
    }

    @Test
    void firstTickPingsAndResetsThenEvery1200() throws Exception {
        // Port 0 picks a free loopback port; the 5 s accept timeout keeps a missing ping from
        // hanging the test.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(5000);
            System.setProperty("omegamenu.server", "127.0.0.1:" + server.getLocalPort());
            run("click 400 320");
            ServerData data = ((GuiMultiplayV) screen()).serversData.get(0);
            data.field_78843_d = "old";
            // The first tick sets field_78841_f, clears field_78843_d and starts a ping that
            // arrives as a connection on the socket.
            run("tick 1");
            assertTrue(data.field_78841_f);
            assertEquals("", data.field_78843_d);
            server.accept().close();
            waitFor(() -> data.field_78844_e >= 0);
            data.field_78843_d = "old";
            // Ticks 2 to 1200 leave the status text alone and open no connection within 300 ms;
            // tick 1201 clears it again, so pings come on the first tick and then every 1200.
            run("tick 1199");
            assertEquals("old", data.field_78843_d);
            server.setSoTimeout(300);
            assertThrows(SocketTimeoutException.class, server::accept);
            run("tick 1");
            assertEquals("", data.field_78843_d);
        }
    }

    @Test
    void refusedPingWritesTheFailure() throws Exception {
        // Binding and closing at once leaves a port with no listener, so the ping's connect is
        // refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("omegamenu.server", "127.0.0.1:" + closed.getLocalPort());
        }
        run("click 400 320", "tick 1");
        ServerData data = ((GuiMultiplayV) screen()).serversData.get(0);
        waitFor(() -> !data.field_78843_d.isEmpty());
        // The failed ping leaves -1 as the time and a failure message led by a formatting code.
        assertEquals(-1L, data.field_78844_e);
        assertEquals("\u00a74Can't connect to server.", data.field_78843_d);
    }

    @Test
    void clickOnServerPanelConnects() throws Exception {
        // The server panel at 427, 240 connects through FMLClientHandler, whose stub opens
        // GuiConnecting.
        run("click 400 320", "click 427 240");
        assertTrue(screen() instanceof GuiConnecting);
    }

    @Test
    void menuPacketOnlyOnPoxAndWellFormedAuthorizes() throws Exception {
        // A packet on another channel is ignored.
        run("packet Other ok");
        assertFalse(KeyHandlerMenu.isAuthorized);
        run("packet Pox ok clans 0 0 1280 698 clans");
        assertTrue(KeyHandlerMenu.isAuthorized);
        // A 256-character first string turns authorization back off.
        run("packet Pox " + new String(new char[256]).replace('\0', 'x'));
        assertFalse(KeyHandlerMenu.isAuthorized);
    }

    @Test
    void menuKeyOpensRadialOnlyWhenAuthorizedAndNoScreenIsOpen() throws Exception {
        // Unauthorized, the key opens nothing; authorized, it still leaves an open screen alone
        // and opens the radial menu only when none is open.
        mc.func_147108_a(null);
        run("key F4");
        assertNull(screen());
        run("packet Pox ok");
        Game.start();
        run("key F4");
        assertEquals(GuiMainMenu.class, screen().getClass());
        mc.func_147108_a(null);
        run("key F4");
        assertTrue(screen() instanceof GuiRadialMenu);
    }

    @Test
    void radialMenuRunsServerGivenActionsAfterGrowIn() throws Exception {
        // Three buttons in 1280 by 698 layout units, spanning 0 to 400, 400 to 800 and 800 to 1280
        // across.
        run("join Steve", "packet Pox ok clans 0 0 400 698 clans shop 400 0 400 698 shop foo 800 0 480 698 foo", "key F4");
        GuiRadialMenu menu = (GuiRadialMenu) screen();
        // A click before the grow-in has passed is ignored; after 900 ms and one frame, the same
        // spot opens clan creation for a player with no clan.
        run("click 369 300");
        assertSame(menu, screen());
        run("wait 900", "draw 369 300", "click 369 300");
        assertTrue(screen() instanceof GuiClanCreate);
        // A clan whose owner name matches the player opens the dashboard with owner rights, and
        // one owned by another name opens it without; the menu is reopened each time because the
        // click replaced it.
        ClanManager.clans.put("Steve", new ClanData("Steve"));
        mc.func_147108_a(menu);
        run("click 369 300");
        assertTrue(((GuiClanDashboard) screen()).owner);
        ClanManager.clans.put("Steve", new ClanData("Alex"));
        mc.func_147108_a(menu);
        run("click 369 300");
        assertFalse(((GuiClanDashboard) screen()).owner);
        mc.func_147108_a(menu);
        // A click at 724 leaves the menu open, while one at 547 closes every screen.
        run("click 724 300");
        assertSame(menu, screen());
        run("click 547 300");
        assertNull(screen());
    }

    @Test
    void worldJoinRequestsSyncOnlyForThePlayerInTheClientWorld() {
        // Neither a player in a World(false) nor a non-player entity in a World(true) sends
        // anything, unlike the join command in startJoinsEachHandlerOnce.
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new EntityClientPlayerMP("Steve"), new World(false)));
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(new Entity() {
            @Override
            public String func_70005_c_() {
                return "Pig";
            }
        }, new World(true)));
        assertFalse(Game.status().contains("sent"));
    }

    @Test
    void skinCacheRequestsEachNameOnceUntilRemoved() {
        // A name with no entry gets a skin at once.
        SkinHolder.loadSkin(new GameProfile(null, "Steve"));
        assertTrue(SkinHolder.getSkin("Steve") != null);
        ResourceLocation cached = new ResourceLocation("test", "cached");
        SkinHolder.nameToSkinMap.put("Steve", cached);
        // An existing entry is kept as it is, not requested again.
        SkinHolder.loadSkin(new GameProfile(null, "Steve"));
        assertSame(cached, SkinHolder.getSkin("Steve"));
        SkinHolder.removeSkin("Steve");
        assertNull(SkinHolder.getSkin("Steve"));
    }

    @Test
    void disconnectEmptiesTheSkinCache() throws Exception {
        SkinHolder.loadSkin(new GameProfile(null, "Alex"));
        // The disconnect event empties the whole skin cache.
        run("disconnect");
        assertTrue(SkinHolder.nameToSkinMap.isEmpty());
    }
}
