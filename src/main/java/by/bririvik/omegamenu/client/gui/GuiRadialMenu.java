/*
 * Draws an animated overlay whose image grows in over 800 ms, with clickable regions taken from
 * the static button list that ClientAuthHandler supplies. Hovered regions get a pulsing glow, and
 * clicks dispatch on each button's action string to screens from other omega modules. The instance
 * registered on the Forge bus in OmegaMenu also listens for the client player joining a world and
 * sends the case module a sync request.
 */
package by.bririvik.omegamenu.client.gui;

import by.bririvik.omegaauc.client.gui.GuiAuction;
import by.bririvik.omegacase.OmegaCase;
import by.bririvik.omegacase.client.gui.GuiCaseSelect;
import by.bririvik.omegacase.network.PacketRequestSync;
import by.bririvik.omegaclans.client.GuiClanCreate;
import by.bririvik.omegaclans.client.gui.GuiClanDashboard;
import by.bririvik.omegaclans.common.ClanData;
import by.bririvik.omegaclans.common.ClanManager;
import by.bririvik.omegamenu.common.MenuButtonData;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.lwjgl.opengl.GL11;

import ru.vizzi.Utils.gui.drawmodule.GuiUtils;
import ru.vizzi.Utils.gui.drawmodule.ScaleGui;

public class GuiRadialMenu extends GuiScreen {

    /**
     * Static and shared by every instance; setDynamicButtons replaces it whole, so an open menu
     * draws the new list on its next frame.
     */
    private static List<MenuButtonData> buttons = new ArrayList<>();

    public static final ResourceLocation LOGOS_TEXTURE = new ResourceLocation("omegamenu", "textures/gui/logos.png");
    public static final ResourceLocation PARTICLE_TEXTURE = new ResourceLocation("omegamenu", "textures/particles/yellow.png");

    public static final ResourceLocation LOGOS1_TEXTURE = new ResourceLocation("omegamenu", "textures/gui/logos1.png");
    private long openTime;
    private float animIn = 0;
    public static void setDynamicButtons(List<MenuButtonData> data) {
        // The caller's list is stored as is, so later changes to that list also show up in the
        // menu.
        buttons = data;
    }

    /**
     * Design size of the image in unscaled units. OFFSET_X and OFFSET_Y shift it right and down
     * from centre, and button x, y, w and h are measured in these units from the image's top-left
     * corner.
     */
    private static final double IMG_WIDTH = 1280.0;
    private static final double IMG_HEIGHT = 698.0;

    private static final double OFFSET_X = 310;
    private static final double OFFSET_Y = 140;

    @Override
    public void func_73866_w_() {
        this.openTime = System.currentTimeMillis();
    }

    @Override
    public void func_73863_a(int mx, int my, float pt) {
        // Example: 400 ms after opening, rawAnim is 0.5 and animIn is sin(pi/4), about 0.71; from
        // 800 ms on, rawAnim caps at 1 and animIn stays 1.
        float rawAnim = Math.min(1.0F, (System.currentTimeMillis() - openTime) / 800.0F);
        animIn = (float) Math.sin(rawAnim * Math.PI / 2.0);

        this.func_146276_q_();
        this.renderBase(0.6F, 0.5F);

        // Hover glows start once animIn passes 0.7, about 395 ms after opening.
        if (animIn > 0.7F) {
            // The same formula as renderBase, so the hover boxes line up with the drawn image at
            // each animation step.
            double ix = (this.field_146294_l / 2 - (ScaleGui.get((float) IMG_WIDTH) * animIn) / 2.0 + (ScaleGui.get((float) OFFSET_X) * animIn));
            double iy = (this.field_146295_m / 2 - (ScaleGui.get((float) IMG_HEIGHT) * animIn) / 2.0 + (ScaleGui.get((float) OFFSET_Y) * animIn));

            for (MenuButtonData b : buttons) {

                drawEffect(mx, my, ix, iy, b);
            }
        }
    }

    @SubscribeEvent
    public void onClientJoin(EntityJoinWorldEvent event) {
        // Only client-side joins by an EntityClientPlayerMP send the sync request; any other
        // entity joining is ignored.
        if (event.world.field_72995_K && event.entity instanceof EntityClientPlayerMP) {
            OmegaCase.NETWORK.sendToServer(new PacketRequestSync());
        }
    }

    private void drawEffect(int mx, int my, double ix, double iy, MenuButtonData b) {
        // Each rectangle is also multiplied by animIn, so hover boxes grow with the image rather
        // than using the full-size boxes that func_73864_a tests.
        double rx = ix + ScaleGui.get((float)b.x) * animIn;
        double ry = iy + ScaleGui.get((float)b.y) * animIn;
        double rw = ScaleGui.get((float)b.w) * animIn;
        double rh = ScaleGui.get((float)b.h) * animIn;

        if (mx >= rx && mx <= rx + rw && my >= ry && my <= ry + rh) {
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending brightens the glow; the normal alpha blend is restored afterwards
            // so later drawing is not additive.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            // The alpha swings between 0.2 and 0.6 with a period of about 1.26 seconds, scaled by
            // animIn.
            float pulse = 0.4F + (float)Math.sin(System.currentTimeMillis() / 200.0) * 0.2F;
            GL11.glColor4f(1.0F, 0.8F, 0.3F, pulse * animIn);

            // The particle image is padded by 15 scaled units on every side, so the glow extends
            // beyond the button rectangle.
            double p = ScaleGui.get(15) * animIn;
            GuiUtils.drawImageNew(PARTICLE_TEXTURE, rx - p, ry - p, rw + p*2, rh + p*2, 1.0);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glPopMatrix();
        }
    }

    private void renderBase(float br, float z) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // A brightness of 0.6 greys the image, and its alpha follows animIn so it fades in as it
        // grows.
        GL11.glColor4f(br, br, br, animIn);

        double cw = ScaleGui.get((float) IMG_WIDTH) * animIn;
        double ch = ScaleGui.get((float) IMG_HEIGHT) * animIn;
        double lx = field_146294_l / 2 - cw / 2.0 + ScaleGui.get((float) OFFSET_X) * animIn;
        double ly = field_146295_m / 2 - ch / 2.0 + ScaleGui.get((float) OFFSET_Y) * animIn;

        GuiUtils.drawImageNew(LOGOS1_TEXTURE, lx, ly, cw, ch, z);
        GL11.glPopMatrix();
    }

    @Override
    protected void func_73864_a(int mx, int my, int mouseBtn) {

        // Clicks are ignored until animIn reaches 0.9, about 570 ms after opening; after that, hit
        // boxes use the full unanimated size.
        if (animIn < 0.9F) return;

        double cw = ScaleGui.get((float) IMG_WIDTH);
        double ch = ScaleGui.get((float) IMG_HEIGHT);
        double ix = field_146294_l / 2 - cw / 2.0 + ScaleGui.get((float) OFFSET_X);
        double iy = field_146295_m / 2 - ch / 2.0 + ScaleGui.get((float) OFFSET_Y);

        // The first matching button in list order wins, so an overlapping region goes to the
        // earlier entry.
        for (MenuButtonData b : buttons) {
            double rx = ix + ScaleGui.get((float)b.x);
            double ry = iy + ScaleGui.get((float)b.y);
            if (mx >= rx && mx <= rx + ScaleGui.get((float)b.w) && my >= ry && my <= ry + ScaleGui.get((float)b.h)) {
                handleAction(b.action);
                return;
            }
        }
    }

    private void handleAction(String act) {
        if (act.equals("clans")) {
            // The player's func_70005_c_ value is the lookup key. Without a clan this opens
            // GuiClanCreate; otherwise it opens the dashboard, flagged true when ownerName equals
            // that same value.
            String n = this.field_146297_k.field_71439_g.func_70005_c_();
            ClanData d = ClanManager.getClanByName(n);
            if (d == null) {
                this.field_146297_k.func_147108_a(new GuiClanCreate());
            } else {
                this.field_146297_k.func_147108_a(new GuiClanDashboard(d, d.ownerName.equals(n)));
            }
        }
        else if (act.equals("auction")) {
            this.field_146297_k.func_147108_a(new GuiAuction());
        }
        else if (act.equals("cases")) {
            this.field_146297_k.func_147108_a(new GuiCaseSelect());
        }
        else if (act.equals("shop")) {
            // The shop action hands null to func_147108_a instead of a screen.
            this.field_146297_k.func_147108_a(null);
        }
    }
}
