/*
 * Keeps every setting in one Properties table: the static block puts in the defaults, load then
 * reads the config file over them or writes them out when the file is absent, and each getter
 * parses the stored string again on every call. PpeCommands asks it per command whether the
 * command is on and which permission level it needs.
 */
package me.norbedor.mods.ppe_essentials;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

// Settings from config/ppe_essentials.properties, written with the defaults when absent; a key left
// out keeps its default. A command's value is the permission level it needs, or off.
public final class PpeConfig {
    private static final Properties VALUES = new Properties();

    static {
        for (String command : "sethome home setwarp warp back tpa tpahere tpaccept fly god rtp repeat".split(" ")) {
            // setwarp, fly and god need level 2 by default, every other command 0.
            VALUES.setProperty(command, command.matches("setwarp|fly|god") ? "2" : "0");
        }
        VALUES.setProperty("rtpMinDistance", "500");
        VALUES.setProperty("rtpMaxDistance", "5000");
        VALUES.setProperty("rtpNetherMinDistance", "100");
        VALUES.setProperty("rtpNetherMaxDistance", "1000");
        for (String mob : "Creeper Enderman Ravager".split(" ")) {
            VALUES.setProperty("prevent" + mob + "BlockDamage", "true");
        }
    }

    private PpeConfig() {
    }

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(PpeEssentials.MODID + ".properties");
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    // Properties.load only replaces keys present in the file.
                    VALUES.load(reader);
                }
            } else {
                // The new file is written from the defaults, so it lists every key.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    VALUES.store(writer, "PPE Essentials");
                }
            }
        } catch (IOException exception) {
            throw new UncheckedIOException("Failed to read " + file, exception);
        }
    }

    public static boolean commandEnabled(String command) {
        // Only off, trimmed, disables; command must be a key set above, or getProperty gives null
        // and trim throws.
        return !VALUES.getProperty(command).trim().equals("off");
    }

    public static int commandPermission(String command) {
        // Parsed as a double and truncated, so 2.9 gives level 2; off would throw
        // NumberFormatException.
        return (int) number(command);
    }

    public static double rtpMinDistance() {
        return number("rtpMinDistance");
    }

    public static double rtpMaxDistance() {
        return number("rtpMaxDistance");
    }

    public static double rtpNetherMinDistance() {
        return number("rtpNetherMinDistance");
    }

    public static double rtpNetherMaxDistance() {
        return number("rtpNetherMaxDistance");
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
        // parseBoolean is true only for true in any letter case; yes or 1 give false.
        return Boolean.parseBoolean(VALUES.getProperty(key).trim());
    }

    private static double number(String key) {
        return Double.parseDouble(VALUES.getProperty(key).trim());
    }
}
