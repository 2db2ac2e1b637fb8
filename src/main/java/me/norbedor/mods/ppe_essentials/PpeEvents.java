/*
 * Bridges Fabric server events to PpeRuntimeEvents. Death, damage, respawn and join callbacks are
 * narrowed or unwrapped to the affected player, while tick, start and stop callbacks are forwarded
 * directly. register is called once from mod initialization, and each call adds another set of
 * listeners.
 */
package me.norbedor.mods.ppe_essentials;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.level.ServerPlayer;

public final class PpeEvents {
    private PpeEvents() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof ServerPlayer player) {
                PpeRuntimeEvents.onPlayerDeath(player);
            }
        });
        // A false return cancels the damage. Non-player entities short-circuit to true, so only
        // players are ever subject to allowsPlayerDamage.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> !(entity instanceof ServerPlayer player)
                || PpeRuntimeEvents.allowsPlayerDamage(player));
        // Passes newPlayer because respawning creates a fresh player object and the old one is no
        // longer in the world.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) ->
                PpeRuntimeEvents.onPlayerRespawn(newPlayer));
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                PpeRuntimeEvents.onPlayerLogin(handler.player));
        ServerTickEvents.END_SERVER_TICK.register(PpeRuntimeEvents::onServerTick);
        // Server start and stop bracket runtime state; the stop handler ignores which server
        // stopped.
        ServerLifecycleEvents.SERVER_STARTED.register(PpeRuntimeEvents::onServerStarted);
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> PpeRuntimeEvents.onServerStopped());
    }
}
