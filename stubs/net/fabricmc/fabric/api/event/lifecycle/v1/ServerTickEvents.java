// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
  /**
   * Fabric uses an EndTick listener with onEndTick, not Consumer.
   */
  public static final Event<Consumer<MinecraftServer>> END_SERVER_TICK = new Event<>();
}
