package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.class_1297;
import net.minecraft.class_1584;
import net.minecraft.class_1937;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Group;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2302.class)
public class CropBlockMixin {
    // Two alternative block-destroy call targets; the group requires at least one of them to apply.
    @Redirect(
        method = "method_9548",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_1937;method_8651(Lnet/minecraft/class_2338;ZLnet/minecraft/class_1297;)Z"
        ), require = 0
    )
    @Group(name = "ppeEssentials$preventRavagerCropBreaking", min = 1)
    private boolean ppeEssentials$preventRavagerCropBreaking(class_1937 level, class_2338 pos, boolean drop, class_1297 entity) {
        // Returning false skips the destroy call entirely and tells the caller that nothing was
        // destroyed.
        if (ppeEssentials$shouldKeepCrop(entity)) {
            return false;
        }
        // Otherwise the call is made with the original arguments, so behaviour is unchanged.
        return level.method_8651(pos, drop, entity);
    }

    /**
     * A redirect handler takes the call's receiver as its first parameter. That is why this
     * variant takes class_3218 instead of class_1937.
     */
    @Redirect(
        method = "method_9548",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_3218;method_8651(Lnet/minecraft/class_2338;ZLnet/minecraft/class_1297;)Z"
        ), require = 0
    )
    @Group(name = "ppeEssentials$preventRavagerCropBreaking", min = 1)
    private boolean ppeEssentials$preventRavagerCropBreakingModern(class_3218 level, class_2338 pos, boolean drop, class_1297 entity) {
        if (ppeEssentials$shouldKeepCrop(entity)) {
            return false;
        }
        return level.method_8651(pos, drop, entity);
    }

    private boolean ppeEssentials$shouldKeepCrop(class_1297 entity) {
        // Only class_1584 entities are checked. A null entity fails instanceof, so the crop breaks
        // as usual.
        return entity instanceof class_1584 && PpeMobGriefing.shouldPreventBlockGriefing(entity);
    }
}
