package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Group;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(CropBlock.class)
public class CropBlockMixin {
    // Two alternative block-destroy call targets; the group requires at least one of them to apply.
    @Redirect(
        method = "entityInside",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;destroyBlock(Lnet/minecraft/core/BlockPos;ZLnet/minecraft/world/entity/Entity;)Z"
        ), require = 0
    )
    @Group(name = "ppeEssentials$preventRavagerCropBreaking", min = 1)
    private boolean ppeEssentials$preventRavagerCropBreaking(Level level, BlockPos pos, boolean drop, Entity entity) {
        // Returning false skips the destroy call entirely and tells the caller that nothing was
        // destroyed.
        if (ppeEssentials$shouldKeepCrop(entity)) {
            return false;
        }
        // Otherwise the call is made with the original arguments, so behaviour is unchanged.
        return level.destroyBlock(pos, drop, entity);
    }

    /**
     * A redirect handler takes the call's receiver as its first parameter. That is why this
     * variant takes ServerLevel instead of Level.
     */
    @Redirect(
        method = "entityInside",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;destroyBlock(Lnet/minecraft/core/BlockPos;ZLnet/minecraft/world/entity/Entity;)Z"
        ), require = 0
    )
    @Group(name = "ppeEssentials$preventRavagerCropBreaking", min = 1)
    private boolean ppeEssentials$preventRavagerCropBreakingModern(ServerLevel level, BlockPos pos, boolean drop, Entity entity) {
        if (ppeEssentials$shouldKeepCrop(entity)) {
            return false;
        }
        return level.destroyBlock(pos, drop, entity);
    }

    private boolean ppeEssentials$shouldKeepCrop(Entity entity) {
        // Only Ravager entities are checked. A null entity fails instanceof, so the crop breaks
        // as usual.
        return entity instanceof Ravager && PpeMobGriefing.shouldPreventBlockGriefing(entity);
    }
}
