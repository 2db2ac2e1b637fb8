package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

// Stand-in for Minecraft (the host program, not rebuilt here): an entity with health.
public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(EntityType type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, health);
    }
}
