package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

// Stand-in for Minecraft (the host program, not rebuilt here): a player on the server; what it is told prints as "<name> <- <text>".
public class ServerPlayer extends Player implements CommandSource {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private final MinecraftServer server;
    private int permissionLevel;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void setPermissionLevel(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, this, permissionLevel, server);
    }

    public void restoreFrom(ServerPlayer oldPlayer, boolean alive) {
        permissionLevel = oldPlayer.permissionLevel;
        gameMode.setGameModeForPlayer(oldPlayer.gameMode.getGameModeForPlayer(), GameType.SURVIVAL);
    }

    public OptionalInt openMenu(SimpleMenuProvider provider) {
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        System.out.println(getScoreboardName() + " opens " + provider.getDisplayName().getString());
        containerMenu.broadcastFullState();
        return OptionalInt.of(containerMenu.containerId);
    }

    public void closeContainer() {
        containerMenu = null;
    }

    public void onUpdateAbilities() {
        // A real server sends the abilities to the client here; the stand-in has no client.
    }

    @Override
    public void sendSystemMessage(Component message) {
        System.out.println(getScoreboardName() + " <- " + message.getString());
    }
}
