// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
  /**
   * Fabric types these as ServerStarted and ServerStopped listeners, not Consumer.
   */
  public static final Event<Consumer<MinecraftServer>> SERVER_STARTED = new Event<>(), SERVER_STOPPED = new Event<>();
}
