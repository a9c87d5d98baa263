// Stand-in for Minecraft's SkinManager: no skin server here, so each profile's skin is a location named after it.
package net.minecraft.client.resources;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.util.ResourceLocation;

public class SkinManager {
    public void func_152790_a(GameProfile profile, SkinAvailableCallback callback, boolean requireSecure) {
        callback.func_152121_a(MinecraftProfileTexture.Type.SKIN, new ResourceLocation("minecraft", "skins/" + profile.getName()));
    }

    public interface SkinAvailableCallback {
        void func_152121_a(MinecraftProfileTexture.Type type, ResourceLocation location);
    }
}
