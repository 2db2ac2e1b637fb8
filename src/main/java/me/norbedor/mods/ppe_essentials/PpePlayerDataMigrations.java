/*
 * Loads stored player data at most once per server instance and returns it only when it must be
 * rewritten. If the current file is missing and a legacy path is given, the legacy file is
 * imported. Otherwise the current file is returned only when it is dirty after decoding, after a
 * one-time .bak copy. CHECKED holds servers weakly, so discarded servers drop out.
 */
package me.norbedor.mods.ppe_essentials;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.server.MinecraftServer;

final class PpePlayerDataMigrations {
    private static final Set<MinecraftServer> CHECKED = Collections.newSetFromMap(new WeakHashMap<>());

    private PpePlayerDataMigrations() {
    }

    static Path legacyPath(MinecraftServer server) {
        return server.getWorldPath(LevelResource.ROOT).resolve("data")
                .resolve(PpeEssentials.MODID + "_player_data.dat");
    }

    /**
     * A null result means there is nothing to migrate, including every later call for the same
     * server. synchronized stops two callers from both returning data.
     */
    static synchronized PpePlayerData loadForMigration(MinecraftServer server, Path current, Path legacy) {
        if (CHECKED.contains(server)) {
            return null;
        }

        boolean importing = Files.notExists(current) && legacy != null;
        Path source = importing ? legacy : current;
        if (Files.notExists(source)) {
            CHECKED.add(server);
            return null;
        }

        try {
            CompoundTag file = NbtIo.readCompressed(source, NbtAccounter.unlimitedHeap());
            if (!(file.get("data") instanceof CompoundTag payload)) {
                throw new IOException("Missing player data compound");
            }

            PpePlayerData data = PpePlayerDataCodec.decode(payload);
            if (!importing && !data.isDirty()) {
                CHECKED.add(server);
                return null;
            }

            if (!importing) {
                Path backup = source.resolveSibling(source.getFileName() + ".bak");
                if (Files.notExists(backup)) {
                    // An existing backup is never overwritten, so the .bak keeps the earliest
                    // pre-migration copy.
                    Files.copy(source, backup);
                }
            } else {
                PpeEssentials.LOGGER.info("Importing PPE player data from {}", source);
            }

            data.setDirty();
            CHECKED.add(server);
            return data;
        } catch (IOException | RuntimeException exception) {
            throw new IllegalStateException("Failed to read PPE player data: " + source, exception);
        }
    }
}
