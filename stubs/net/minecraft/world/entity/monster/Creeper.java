package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft (the host program, not rebuilt here): a creeper.
public class Creeper extends Entity {
    public Creeper(Level level) {
        super(EntityType.CREEPER, level);
    }

    public void explodeCreeper() {
        if (level() instanceof ServerLevel serverLevel) {
            serverLevel.explode(this, getX(), getY(), getZ(), 3.0F, Level.ExplosionInteraction.MOB);
        }
    }
}
