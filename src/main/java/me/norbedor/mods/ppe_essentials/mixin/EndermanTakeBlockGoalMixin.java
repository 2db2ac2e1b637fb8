package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.world.entity.monster.EnderMan;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/world/entity/monster/EnderMan$EndermanTakeBlockGoal")
public class EndermanTakeBlockGoalMixin {
    @Shadow
    @Final
    private EnderMan enderman;

    /**
     * Setting the return value cancels the rest of canUse, so it returns false without
     * running its own checks. When griefing is allowed, the original runs.
     */
    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    private void ppeEssentials$preventBlockPickup(CallbackInfoReturnable<Boolean> cir) {
        if (PpeMobGriefing.shouldPreventBlockGriefing(this.enderman)) {
            cir.setReturnValue(false);
        }
    }
}
