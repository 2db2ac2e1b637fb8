/*
 * Config-driven checks that decide whether a mob's block changes, or a creeper explosion's block
 * destruction, should be suppressed. Toggles are reread on every call.
 */
package me.norbedor.mods.ppe_essentials;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.Explosion;

public final class PpeMobGriefing {
    private PpeMobGriefing() {
    }

    public static boolean shouldPreventBlockGriefing(Entity entity) {
        // The enderman is matched by registry id rather than class. && binds tighter than ||, so
        // each mob type pairs only with its own toggle.
        return entity instanceof Creeper && PpeConfig.preventCreeperBlockDamage()
                || PpeConfig.preventEndermanBlockDamage() && EntityType.getKey(entity.getType())
                .toString()
                .equals("minecraft:enderman")
                || entity instanceof Ravager && PpeConfig.preventRavagerBlockDamage();
    }

    public static boolean shouldPreventCreeperExplosionBlocks(Explosion explosion) {
        // Checks the indirect source entity, so a creeper counts as the cause when it is not the
        // direct source.
        return PpeConfig.preventCreeperBlockDamage()
                && explosion.getIndirectSourceEntity() instanceof Creeper;
    }
}
