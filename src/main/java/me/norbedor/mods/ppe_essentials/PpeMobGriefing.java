package me.norbedor.mods.ppe_essentials;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1584;
import net.minecraft.class_1927;

public final class PpeMobGriefing {
    private PpeMobGriefing() {
    }

    public static boolean shouldPreventBlockGriefing(class_1297 entity) {
        // Endermen are matched by their registry id string, while creepers and ravagers are
        // matched by class.
        return entity instanceof class_1548 && PpeConfig.preventCreeperBlockDamage()
                || PpeConfig.preventEndermanBlockDamage() && class_1299.method_5890(entity.method_5864())
                .toString()
                .equals("minecraft:enderman")
                || entity instanceof class_1584 && PpeConfig.preventRavagerBlockDamage();
    }

    public static boolean shouldPreventCreeperExplosionBlocks(class_1927 explosion) {
        // Returns false for any explosion whose source is not a creeper.
        return PpeConfig.preventCreeperBlockDamage()
                && explosion.method_46406() instanceof class_1548;
    }
}
