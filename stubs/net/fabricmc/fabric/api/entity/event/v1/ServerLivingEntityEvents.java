// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.Entity;

public final class ServerLivingEntityEvents {
  public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>();
  public static final Event<BiConsumer<Entity, Object>> AFTER_DEATH = new Event<>();
  /**
   * Fabric passes a LivingEntity and a DamageSource here, not Entity and Object.
   */
  public interface AllowDamage { boolean allowDamage(Entity entity, Object source, float amount); }
}
