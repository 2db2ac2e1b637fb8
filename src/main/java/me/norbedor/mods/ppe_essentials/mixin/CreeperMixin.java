package me.norbedor.mods.ppe_essentials.mixin;

import me.norbedor.mods.ppe_essentials.PpeMobGriefing;

import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Group;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(Creeper.class)
public class CreeperMixin {
    // Two alternative explosion call targets; the group requires at least one of them to apply.
    @ModifyArg(
        method = "explodeCreeper",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;explode(Lnet/minecraft/world/entity/Entity;DDDFLnet/minecraft/world/level/Level$ExplosionInteraction;)Lnet/minecraft/world/level/Explosion;"
        ),
        index = 5, require = 0
    )
    @Group(name = "ppeEssentials$preventCreeperBlockDamage", min = 1)
    private Level.ExplosionInteraction ppeEssentials$preventBlockDamage(Level.ExplosionInteraction interaction) {
        return ppeEssentials$blockDamageInteraction(interaction);
    }

    /**
     * The second target has a ServerLevel owner and a void return. Both handlers must give the same
     * result.
     */
    @ModifyArg(
        method = "explodeCreeper",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;explode(Lnet/minecraft/world/entity/Entity;DDDFLnet/minecraft/world/level/Level$ExplosionInteraction;)V"
        ),
        index = 5, require = 0
    )
    @Group(name = "ppeEssentials$preventCreeperBlockDamage", min = 1)
    private Level.ExplosionInteraction ppeEssentials$preventBlockDamageModern(Level.ExplosionInteraction interaction) {
        return ppeEssentials$blockDamageInteraction(interaction);
    }

    /**
     * Either returns NONE, which replaces the sixth argument, or passes the original
     * through. Index 5 counts from zero: entity 0, three doubles 1 to 3, float 4, interaction 5.
     */
    private Level.ExplosionInteraction ppeEssentials$blockDamageInteraction(Level.ExplosionInteraction interaction) {
        // The double cast is needed because the mixin class does not extend Creeper at compile
        // time.
        return PpeMobGriefing.shouldPreventBlockGriefing((Creeper) (Object) this)
            ? Level.ExplosionInteraction.NONE
            : interaction;
    }
}
