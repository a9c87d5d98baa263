// The example: the game's part, and no more. Loads the mod as Forge would, opens the title screen as the game
// does at start, then runs one command a line from standard input and prints the open screen and what was sent.
package game;

import by.bririvik.omegacase.OmegaCase;
import by.bririvik.omegamenu.OmegaMenu;
import by.bririvik.omegamenu.client.ClientEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.lwjgl.input.Keyboard;

import ru.vizzi.Utils.eventhandler.EventRegistrar;

public final class Game {
    /**
     * Set on the first start() and never cleared, so the mod is built and its handlers registered
     * once per JVM however often start() runs, as the tests do before each case.
     */
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println(status());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // readLine gives null at end of input, which is the only way this loop ends.
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                run(line);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            System.out.println(status());
        }
    }

    /** Loads the mod once, as Forge would, then opens the vanilla title screen as the game does at start. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (!loaded) {
            loaded = true;
            // The mod needs a public no-argument constructor; getConstructor throws
            // NoSuchMethodException otherwise.
            Object mod = OmegaMenu.class.getConstructor().newInstance();
            // getMethods sees public methods only, inherited ones included; each one marked
            // @Mod.EventHandler gets a fresh FMLInitializationEvent, so a handler taking another
            // event type makes invoke throw IllegalArgumentException.
            for (Method method : OmegaMenu.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                    method.invoke(mod, new FMLInitializationEvent());
                }
            }
            // Forge's discovery hands the Utils library the classes it found; ClientEvent is the marked one.
            EventRegistrar.register(OmegaMenu.class, ClientEvent.class);
        }
        // Runs on every call, not just the first; the vanilla screen goes through func_147108_a,
        // which posts GuiOpenEvent, so a listener can swap in another screen before it is shown.
        Minecraft.func_71410_x().func_147108_a(new GuiMainMenu());
    }

    /**
     * Splits the trimmed line on runs of whitespace; a[0] picks the command and the rest are read
     * by position, so a missing argument throws ArrayIndexOutOfBoundsException and a non-number
     * NumberFormatException.
     */
    public static void run(String line) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        String[] a = line.trim().split("\\s+");
        // Read once before the switch: click and draw act on this screen, while tick rereads the
        // field itself.
        GuiScreen screen = mc.field_71462_r;
        switch (a[0]) {
            case "click":
                if (screen != null) {
                    // Button 0, the left button, is always passed.
                    screen.handleMouseInput(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
                }
                break;
            case "key":
                // The name is looked up as a Keyboard constant, so "key F4" uses KEY_F4; the key
                // reaches KeyBinding before KeyInputEvent is posted, so a listener checking its
                // binding during the event sees the press.
                KeyBinding.func_74507_a(Keyboard.class.getField("KEY_" + a[1]).getInt(null));
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
                break;
            case "tick":
                // Reread each pass because a tick may close or replace the screen; ticking stops
                // once none is open, so "tick 5" with the screen closing on its second tick ticks
                // twice.
                for (int i = Integer.parseInt(a[1]); i > 0 && mc.field_71462_r != null; i--) {
                    mc.field_71462_r.func_73876_c();
                }
                break;
            case "draw":
                if (screen != null) {
                    screen.func_73863_a(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0.0F);
                }
                break;
            case "wait":
                // Blocks for a[1] milliseconds; nothing ticks or draws meanwhile.
                Thread.sleep(Long.parseLong(a[1]));
                break;
            case "packet":
                // Payload: the string a[2], an int count of buttons, then per button its name,
                // four doubles and its action, taken from a[3] on in groups of six words. "packet
                // Pox ok clans 0 0 1280 698 clans" has 9 words, so the count is (9 - 3) / 6 = 1
                // and one group is written.
                ByteBuf payload = Unpooled.buffer();
                PacketBuffer out = new PacketBuffer(payload);
                out.func_150785_a(a[2]);
                payload.writeInt((a.length - 3) / 6);
                // i + 5 < a.length takes whole groups only, matching the floored count: with 8
                // words the count is 0 and the loop never runs, so the trailing words are dropped.
                for (int i = 3; i + 5 < a.length; i += 6) {
                    out.func_150785_a(a[i]);
                    for (int j = 1; j <= 4; j++) {
                        payload.writeDouble(Double.parseDouble(a[i + j]));
                    }
                    out.func_150785_a(a[i + 5]);
                }
                // a[1] names the channel; NetworkRegistry drops a packet whose channel has no
                // registered handler.
                NetworkRegistry.INSTANCE.receive(new FMLProxyPacket(payload, a[1]));
                break;
            case "join":
                // Any open screen is closed before the player is set and the join is posted on
                // Forge's bus.
                mc.func_147108_a(null);
                mc.field_71439_g = new EntityClientPlayerMP(a[1]);
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.field_71439_g, new World(true)));
                break;
            case "disconnect":
                FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
                break;
            default:
                // main catches this, prints it and carries on.
                throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    /** The open screen, then each message sent to the server since the last status. */
    public static String status() {
        // Lists each sent message by class name, then empties the list, so each call reports only
        // what was sent since the previous one.
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        StringBuilder s = new StringBuilder("screen: " + (screen == null ? "none" : screen.getClass().getName()));
        for (Object message : OmegaCase.NETWORK.sent) {
            s.append("\nsent: ").append(message.getClass().getSimpleName());
        }
        OmegaCase.NETWORK.sent.clear();
        return s.toString();
    }
}
