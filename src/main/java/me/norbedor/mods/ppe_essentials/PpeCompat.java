/*
 * Small wrappers over player and command-source calls: the player's level as a ServerLevel,
 * permission checks through a command source, and reading or setting flight abilities.
 */
package me.norbedor.mods.ppe_essentials;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// Calls that differ between Minecraft versions.
public final class PpeCompat {
    private PpeCompat() {
    }

    public static ServerLevel level(ServerPlayer player) {
        return (ServerLevel) player.level();
    }

    public static boolean hasPermission(ServerPlayer player, int level) {
        // A player is judged through its own command source, as when running a command.
        return hasPermission(player.createCommandSourceStack(), level);
    }

    static boolean hasPermission(CommandSourceStack source, int level) {
        return source.hasPermission(level);
    }

    public static boolean isFlying(ServerPlayer player) {
        return player.getAbilities().flying;
    }

    // The game-mode change that calls this sends the abilities.
    public static void restoreFlightSilently(ServerPlayer player, boolean flying) {
        // Only sets the fields; sending them is left to the caller.
        player.getAbilities().mayfly = true;
        player.getAbilities().flying = flying;
    }
}
