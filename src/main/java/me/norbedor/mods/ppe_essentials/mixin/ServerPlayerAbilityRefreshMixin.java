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
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayerGameMode.class)
public class ServerPlayerAbilityRefreshMixin {
    @Shadow
    private ServerPlayer player;

    /**
     * This field carries state from the HEAD injection to the RETURN injection of the same call,
     * and each instance has its own copy.
     */
    @Unique
    private boolean ppeEssentials$wasFlying;

    @Inject(method = "setGameModeForPlayer", at = @At("HEAD"))
    private void ppeEssentials$captureFlightState(GameType gameType, GameType previousGameType, CallbackInfo callback) {
        // Captured before setGameModeForPlayer runs, because that method can change flight. It is true
        // only if fly is enabled and the player is flying.
        this.ppeEssentials$wasFlying = PpeCommands.isFlyEnabled(this.player) && PpeCompat.isFlying(this.player);
    }

    @Inject(method = "setGameModeForPlayer", at = @At("RETURN"))
    private void ppeEssentials$restoreFlightState(GameType gameType, GameType previousGameType, CallbackInfo callback) {
        // Checked again at return, so a player whose fly was disabled meanwhile is left as
        // setGameModeForPlayer set them.
        if (PpeCommands.isFlyEnabled(this.player)) {
            PpeCompat.restoreFlightSilently(this.player, this.ppeEssentials$wasFlying);
        }
    }
}
