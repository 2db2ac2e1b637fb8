// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayerEvents {
  /**
   * Listeners are only stored here and nothing fires them, whereas Fabric calls each one after
   * every player respawn.
   */
  public static final Event<AfterRespawn> AFTER_RESPAWN = new Event<>();
  public interface AfterRespawn { void afterRespawn(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive); }
}
