package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.LivingEntity;

// Stand-in for Fabric API: damage and death events (the damage source is not used here).
public final class ServerLivingEntityEvents {
    public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>();
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>();

    public interface AllowDamage {
        boolean allowDamage(LivingEntity entity, Object source, float amount);
    }

    public interface AfterDeath {
        void afterDeath(LivingEntity entity, Object damageSource);
    }
}
