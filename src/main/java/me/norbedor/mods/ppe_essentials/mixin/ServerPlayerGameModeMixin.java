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
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerGameModeMixin {
    @Shadow private class_3222 field_14008;
    @Unique private boolean ppeEssentials$wasFlying;

    @Inject(method = "method_30118", at = @At("HEAD"))
    private void ppeEssentials$captureFlightState(class_1934 gameType, CallbackInfoReturnable<Boolean> callback) {
        // Read at HEAD, before method_30118 runs. The flag is true only if fly was enabled and the
        // player was flying.
        ppeEssentials$wasFlying = PpeCommands.isFlyEnabled(field_14008) && PpeCompat.isFlying(field_14008);
    }

    @Inject(method = "method_30118", at = @At("RETURN"))
    private void ppeEssentials$restoreFlightState(class_1934 gameType, CallbackInfoReturnable<Boolean> callback) {
        // Flight is restored only when method_30118 returns true.
        if (callback.getReturnValue()) {
            PpeCommands.restoreFly(field_14008, ppeEssentials$wasFlying);
        }
    }
}
