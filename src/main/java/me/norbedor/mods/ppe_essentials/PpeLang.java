/*
 * Turns message keys into chat text from the bundled en_us.json, read once into a map at class
 * load: component fills the key's format string with args through String.format, and
 * prefixedComponent puts the prefix text before it.
 */
package me.norbedor.mods.ppe_essentials;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

// Texts are filled in on the server; only en_us ships, so every player gets it.
final class PpeLang {
    private static final Map<?, ?> TEXTS = new Gson().fromJson(new InputStreamReader(
            PpeLang.class.getResourceAsStream("/assets/ppe_essentials/lang/en_us.json")), Map.class);

    private PpeLang() {
    }

    static Component prefixedComponent(ServerPlayer player, String key, Object... args) {
        return Component.literal(TEXTS.get("prefix") + component(player, key, args).getString());
    }

    static Component component(ServerPlayer player, String key, Object... args) {
        return Component.literal(String.format((String) TEXTS.get(key), args));
    }
}
