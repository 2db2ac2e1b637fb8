// Stand-in for Minecraft.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;

public class MinecraftServer implements CommandSource {
  private final Path world;
  /**
   * Only two dimensions exist here; a Minecraft server also loads the End.
   */
  private final Map<ResourceKey<Level>, ServerLevel> levels = Map.of(Level.OVERWORLD, new ServerLevel(Level.OVERWORLD), Level.NETHER, new ServerLevel(Level.NETHER));
  private final SavedDataStorage dataStorage;
  private final PlayerList playerList = new PlayerList();
  private final Commands commands = new Commands();
  public MinecraftServer(Path world) { this.world = world; dataStorage = new SavedDataStorage(getWorldPath(LevelResource.DATA)); }
  public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
  public Path getWorldPath(LevelResource resource) { return world.resolve(resource.id()); }
  public SavedDataStorage getDataStorage() { return dataStorage; }
  public PlayerList getPlayerList() { return playerList; }
  public Commands getCommands() { return commands; }
  public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, null, 4, this); }
  public void sendSystemMessage(Component message) { System.out.println(message.getString()); }

  public static class PlayerList extends ArrayList<ServerPlayer> {
    public List<ServerPlayer> getPlayers() { return this; }
    /**
     * This is an exact, case-sensitive match; Minecraft's lookup ignores case.
     */
    public ServerPlayer getPlayerByName(String name) { return stream().filter(player -> player.getScoreboardName().equals(name)).findAny().orElse(null); }
  }
}
