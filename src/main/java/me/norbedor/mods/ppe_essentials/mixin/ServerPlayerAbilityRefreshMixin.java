package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeCommands;
import me.norbedor.mods.ppe_essentials.PpeCompat;

import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3225.class)
public class ServerPlayerAbilityRefreshMixin {
    @Shadow
    private class_3222 field_14008;

    /**
     * This field carries state from the HEAD injection to the RETURN injection of the same call,
     * and each instance has its own copy.
     */
    @Unique
    private boolean ppeEssentials$wasFlying;

    @Inject(method = "method_14261", at = @At("HEAD"))
    private void ppeEssentials$captureFlightState(class_1934 gameType, class_1934 previousGameType, CallbackInfo callback) {
        // Captured before method_14261 runs, because that method can change flight. It is true
        // only if fly is enabled and the player is flying.
        this.ppeEssentials$wasFlying = PpeCommands.isFlyEnabled(this.field_14008) && PpeCompat.isFlying(this.field_14008);
    }

    @Inject(method = "method_14261", at = @At("RETURN"))
    private void ppeEssentials$restoreFlightState(class_1934 gameType, class_1934 previousGameType, CallbackInfo callback) {
        // Checked again at return, so a player whose fly was disabled meanwhile is left as
        // method_14261 set them.
        if (PpeCommands.isFlyEnabled(this.field_14008)) {
            PpeCompat.restoreFlightSilently(this.field_14008, this.ppeEssentials$wasFlying);
        }
    }
}
