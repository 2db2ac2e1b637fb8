// Stand-in for Minecraft. What a player is told, and the menus it sees, print as lines.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player implements CommandSource {
  public int permissionLevel;
  private final MinecraftServer server;
  public ServerPlayer(MinecraftServer server, String name) { super(name); this.server = server; }
  public MinecraftServer getServer() { return server; }
  public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, this, permissionLevel, server); }
  public void closeContainer() { containerMenu = null; }
  /**
   * This is empty here; Minecraft sends the changed abilities to the client.
   */
  public void onUpdateAbilities() {}
  public void sendSystemMessage(Component message) { System.out.println(getScoreboardName() + " <- " + message.getString()); }

  public void openMenu(SimpleMenuProvider provider) {
    // The container id is always 1 here; Minecraft counts ids up for each player.
    containerMenu = provider.constructor().createMenu(1, new Inventory(this), this);
    System.out.println(getScoreboardName() + " opens " + provider.getDisplayName().getString());
    containerMenu.broadcastFullState();
  }
}
