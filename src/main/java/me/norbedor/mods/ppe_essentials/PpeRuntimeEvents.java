/*
 * Server and player event hooks; each reaches the saved data through PpePlayerData.get and calls
 * setDirty after changing it.
 */
package me.norbedor.mods.ppe_essentials;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

final class PpeRuntimeEvents {
    private PpeRuntimeEvents() {
    }

    // Loading at start runs the migration check, so a bad file stops the start.
    static void onServerStarted(MinecraftServer server) {
        PpePlayerData.get(server);
    }

    static void onServerStopped() {
        // Teleport requests are memory-only and dropped here.
        PpeCommands.clearRuntimeState();
    }

    // Teleport requests don't expire yet; nothing else runs on ticks.
    static void onServerTick(MinecraftServer server) {
    }

    static void onPlayerLogin(ServerPlayer player) {
        // add is true only the first time and the set is saved, so the welcome comes once per
        // player ever.
        notice(player, data(player).firstJoinNotice.add(player.getUUID()), "notice.first_join");
        PpeCommands.restoreFly(player, PpeCompat.isFlying(player));
    }

    static void onPlayerDeath(ServerPlayer player) {
        // Replaces any earlier unused death point.
        data(player).deathBacks.put(player.getUUID(), PpeLocation.of(player));
        data(player).setDirty();
    }

    static void onPlayerRespawn(ServerPlayer player) {
        // With &&, the once-only back notice is spent only when a death point is waiting.
        notice(player, data(player).deathBacks.containsKey(player.getUUID()) && data(player).backNotice.add(player.getUUID()), "notice.back");
        PpeCommands.restoreFly(player, false);
    }

    static boolean allowsPlayerDamage(ServerPlayer player) {
        return !data(player).god.contains(player.getUUID());
    }

    private static void notice(ServerPlayer player, boolean firstTime, String key) {
        // The caller's add already changed the set; marking dirty gets it saved.
        if (firstTime) {
            data(player).setDirty();
            PpeCommands.tell(player, key);
        }
    }

    private static PpePlayerData data(ServerPlayer player) {
        return PpePlayerData.get(player.getServer());
    }
}
