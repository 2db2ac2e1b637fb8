// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.commands.CommandSourceStack;

public interface CommandRegistrationCallback {
  /**
   * Listeners are kept in a plain list here; Fabric builds events with EventFactory and fires them
   * through invoker().
   */
  Event<CommandRegistrationCallback> EVENT = new Event<>();
  void register(CommandDispatcher<CommandSourceStack> dispatcher, Object registryAccess, Object environment);
}
