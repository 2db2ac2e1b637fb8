package me.norbedor.mods.ppe_essentials;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

final class PpeRuntimeEvents {
    private PpeRuntimeEvents() {
    }

    static void onServerStarted(MinecraftServer server) {
        // Loading here runs the migration check at start, so a bad file stops the server early.
        PpePlayerData.get(server);
    }

    static void onServerStopped() {
        PpeCommands.clearRuntimeState();
    }

    static void onServerTick(MinecraftServer server) {
        PpeCommands.tickRequests(server);
    }

    static void onPlayerLogin(ServerPlayer player) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        if (data.firstJoinNotice.add(player.getUUID())) {
            data.setDirty();
            PpeCommands.tell(player, "notice.first_join");
        }
        PpeCommands.restoreFly(player, PpeCompat.isFlying(player));
    }

    static void onPlayerDeath(ServerPlayer player) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        data.deathBacks.put(player.getUUID(), PpeLocation.of(player));
        data.setDirty();
    }

    static void onPlayerRespawn(ServerPlayer player) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        if (data.deathBacks.containsKey(player.getUUID()) && data.backNotice.add(player.getUUID())) {
            data.setDirty();
            PpeCommands.tell(player, "notice.back");
        }
        PpeCommands.restoreFly(player, false);
    }

    static boolean allowsPlayerDamage(ServerPlayer player) {
        return !PpePlayerData.get(player.getServer()).god.contains(player.getUUID());
    }
}
