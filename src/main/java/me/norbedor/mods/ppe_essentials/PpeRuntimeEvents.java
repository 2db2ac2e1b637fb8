package me.norbedor.mods.ppe_essentials;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

final class PpeRuntimeEvents {
    private PpeRuntimeEvents() {
    }

    // Loading at start runs the migration check, so a bad data file stops the server there.
    static void onServerStarted(MinecraftServer server) {
        PpePlayerData.get(server);
    }

    static void onServerStopped() {
        PpeCommands.clearRuntimeState();
    }

    static void onServerTick(MinecraftServer server) {
        PpeCommands.tickRequests(server);
    }

    static void onPlayerLogin(ServerPlayer player) {
        notice(player, PpePlayerData.get(player.getServer()).firstJoinNotice.add(player.getUUID()), "notice.first_join");
        PpeCommands.restoreFly(player, PpeCompat.isFlying(player));
    }

    static void onPlayerDeath(ServerPlayer player) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        data.deathBacks.put(player.getUUID(), PpeLocation.of(player));
        data.setDirty();
    }

    static void onPlayerRespawn(ServerPlayer player) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        notice(player, data.deathBacks.containsKey(player.getUUID()) && data.backNotice.add(player.getUUID()), "notice.back");
        PpeCommands.restoreFly(player, false);
    }

    static boolean allowsPlayerDamage(ServerPlayer player) {
        return !PpePlayerData.get(player.getServer()).god.contains(player.getUUID());
    }

    private static void notice(ServerPlayer player, boolean firstTime, String key) {
        if (firstTime) {
            PpePlayerData.get(player.getServer()).setDirty();
            PpeCommands.tell(player, key);
        }
    }
}
