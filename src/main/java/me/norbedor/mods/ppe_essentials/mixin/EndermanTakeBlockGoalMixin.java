package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.class_1560;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_1560$class_1563")
public class EndermanTakeBlockGoalMixin {
    @Shadow
    @Final
    private class_1560 field_7263;

    /**
     * Setting the return value cancels the rest of method_6264, so it returns false without
     * running its own checks. When griefing is allowed, the original runs.
     */
    @Inject(method = "method_6264", at = @At("HEAD"), cancellable = true)
    private void ppeEssentials$preventBlockPickup(CallbackInfoReturnable<Boolean> cir) {
        if (PpeMobGriefing.shouldPreventBlockGriefing(this.field_7263)) {
            cir.setReturnValue(false);
        }
    }
}
