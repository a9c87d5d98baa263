/*
 * Caches skin textures by player name. loadSkin requests a profile's textures through
 * func_152342_ad and stores the SKIN result from the callback; getSkin reads the cache and
 * removeSkin drops one entry.
 */
package by.bririvik.omegamenu.client;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public final class SkinHolder {
    public static Map<String, ResourceLocation> nameToSkinMap = new HashMap<>();
    private static Set<String> alreadyLoading = new HashSet<>();


    private SkinHolder() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static void loadSkin(GameProfile profile) {
        // Only names already in the map return early; a name whose load is still pending is not in
        // the map yet, so a second call requests it again.
        if (nameToSkinMap.containsKey(profile.getName())) return;
        alreadyLoading.add(profile.getName());
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_152342_ad().func_152790_a(profile, (type, resourceLocation) -> {
            // Only SKIN results are stored, but the pending mark is cleared on every callback,
            // whatever the type.
            if (type == MinecraftProfileTexture.Type.SKIN) {
                nameToSkinMap.put(profile.getName(), resourceLocation);
            }
            alreadyLoading.remove(profile.getName());
        }, true);
    }

    public static ResourceLocation getSkin(String name) {
        // Yields null for any name without a stored skin, so callers must handle a skin that has
        // not loaded yet.
        if (nameToSkinMap.containsKey(name)) return nameToSkinMap.get(name);
        return null;
    }

    public static void removeSkin(String name) {
        if (nameToSkinMap.containsKey(name)) nameToSkinMap.remove(name);
    }
}
