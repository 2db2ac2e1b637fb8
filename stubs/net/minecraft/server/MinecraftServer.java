package net.minecraft.server;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.SavedDataStorage;

// Stand-in for Minecraft (the host program, not rebuilt here): the server: a world folder, its two levels, players, commands and saved data.
public class MinecraftServer implements CommandSource {
    private final Path worldFolder;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final SavedDataStorage dataStorage;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        this.dataStorage = new SavedDataStorage(getWorldPath(LevelResource.DATA));
        levels.put(Level.OVERWORLD, new ServerLevel(Level.OVERWORLD));
        levels.put(Level.NETHER, new ServerLevel(Level.NETHER));
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Path getWorldPath(LevelResource resource) {
        return worldFolder.resolve(resource.id());
    }

    public SavedDataStorage getDataStorage() {
        return dataStorage;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, 4, this);
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }
}
