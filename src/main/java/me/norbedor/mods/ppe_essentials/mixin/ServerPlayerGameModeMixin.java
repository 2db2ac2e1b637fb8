/*
 * Keeps a player's flight state across a game mode change by hooking both ends of
 * changeGameModeForPlayer on ServerPlayerGameMode. The start hook stores whether the player was
 * flying, and the return hook hands that stored value to PpeCommands.restoreFly. The two hooks
 * share one per-instance field.
 */
package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeCommands;
import me.norbedor.mods.ppe_essentials.PpeCompat;

import net.minecraft.world.level.GameType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayerGameMode.class)
public class ServerPlayerGameModeMixin {
    /**
     * Bound to the target class's own player field, which both hooks read.
     */
    @Shadow private ServerPlayer player;
    /**
     * Carries the value from the start hook to the return hook of the same call, and each call
     * overwrites it.
     */
    @Unique private boolean ppeEssentials$wasFlying;

    @Inject(method = "changeGameModeForPlayer", at = @At("HEAD"))
    private void ppeEssentials$captureFlightState(GameType gameType, CallbackInfoReturnable<Boolean> callback) {
        // Read at HEAD, before changeGameModeForPlayer runs. The flag is true only if fly was enabled and the
        // player was flying.
        ppeEssentials$wasFlying = PpeCommands.isFlyEnabled(player) && PpeCompat.isFlying(player);
    }

    @Inject(method = "changeGameModeForPlayer", at = @At("RETURN"))
    private void ppeEssentials$restoreFlightState(GameType gameType, CallbackInfoReturnable<Boolean> callback) {
        // Flight is restored only when changeGameModeForPlayer returns true.
        if (callback.getReturnValue()) {
            // Gets false when, at the start, fly was disabled or the player was not flying.
            PpeCommands.restoreFly(player, ppeEssentials$wasFlying);
        }
    }
}
