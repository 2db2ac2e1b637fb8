package me.norbedor.mods.ppe_essentials;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings from config/ppe_essentials.properties, written with the defaults when absent. A key
 * missing from the file keeps its default.
 */
public final class PpeConfig {
    private static final Properties DEFAULTS = new Properties();
    private static Properties values = DEFAULTS;

    static {
        // Everyone may use these; the last three need operator level 2.
        for (String command : List.of("sethome", "home", "warp", "back", "tpa", "tpahere", "tpaccept", "tpauto", "rtp",
                "repeat", "setwarp", "fly", "god")) {
            DEFAULTS.setProperty(command + ".enabled", "true");
            DEFAULTS.setProperty(command + ".permission", List.of("setwarp", "fly", "god").contains(command) ? "2" : "0");
        }
        DEFAULTS.setProperty("rtpMinDistance", "500");
        DEFAULTS.setProperty("rtpMaxDistance", "5000");
        DEFAULTS.setProperty("rtpNetherMinDistance", "100");
        DEFAULTS.setProperty("rtpNetherMaxDistance", "1000");
        DEFAULTS.setProperty("preventCreeperBlockDamage", "true");
        DEFAULTS.setProperty("preventEndermanBlockDamage", "true");
        DEFAULTS.setProperty("preventRavagerBlockDamage", "true");
    }

    private PpeConfig() {
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(PpeEssentials.MODID + ".properties");
        Properties loaded = new Properties(DEFAULTS);
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    loaded.load(reader);
                }
            } else {
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    DEFAULTS.store(writer, "PPE Essentials");
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException("Failed to read " + file, exception);
        }
        values = loaded;
    }

    public static boolean commandEnabled(String command) {
        return flag(command + ".enabled");
    }

    public static int commandPermission(String command) {
        return Integer.parseInt(values.getProperty(command + ".permission").trim());
    }

    public static double rtpMinDistance() {
        return distance("rtpMinDistance");
    }

    public static double rtpMaxDistance() {
        return distance("rtpMaxDistance");
    }

    public static double rtpNetherMinDistance() {
        return distance("rtpNetherMinDistance");
    }

    public static double rtpNetherMaxDistance() {
        return distance("rtpNetherMaxDistance");
    }

    public static boolean preventCreeperBlockDamage() {
        return flag("preventCreeperBlockDamage");
    }

    public static boolean preventEndermanBlockDamage() {
        return flag("preventEndermanBlockDamage");
    }

    public static boolean preventRavagerBlockDamage() {
        return flag("preventRavagerBlockDamage");
    }

    private static boolean flag(String key) {
        return Boolean.parseBoolean(values.getProperty(key).trim());
    }

    private static double distance(String key) {
        return Double.parseDouble(values.getProperty(key).trim());
    }
}
