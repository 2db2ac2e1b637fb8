package me.norbedor.mods.ppe_essentials;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Texts are translated on the server, since clients don't have the mod's language file. Only
 * en_us ships, so every player, and the console, gets it.
 */
final class PpeLang {
    private static final Map<String, String> TEXTS = load("/assets/ppe_essentials/lang/en_us.json");

    private PpeLang() {
    }

    static Component prefixedComponent(ServerPlayer player, String key, Object... args) {
        return Component.literal(TEXTS.get("prefix") + component(player, key, args).getString());
    }

    static Component component(ServerPlayer player, String key, Object... args) {
        return Component.literal(String.format(TEXTS.getOrDefault(key, key), args));
    }

    private static Map<String, String> load(String path) {
        try (Reader reader = new InputStreamReader(PpeLang.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
