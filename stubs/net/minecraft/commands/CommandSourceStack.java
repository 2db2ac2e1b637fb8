// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(CommandSource source, Entity getEntity, int permissionLevel, MinecraftServer getServer) {
  public ServerPlayer getPlayer() { return getEntity instanceof ServerPlayer player ? player : null; }
  public boolean hasPermission(int level) { return permissionLevel >= level; }
  /**
   * broadcastToAdmins is ignored here; Minecraft may also relay the message to operators.
   */
  public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { source.sendSystemMessage(message.get()); }
  public void sendFailure(Component message) { source.sendSystemMessage(message); }
}
