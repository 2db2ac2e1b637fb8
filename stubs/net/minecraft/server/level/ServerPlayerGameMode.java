package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

// Stand-in for Minecraft (the host program, not rebuilt here): a player's game mode.
public class ServerPlayerGameMode {
    protected final ServerPlayer player;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public GameType getGameModeForPlayer() {
        return gameModeForPlayer;
    }

    public boolean changeGameModeForPlayer(GameType gameType) {
        if (gameType == gameModeForPlayer) {
            return false;
        }
        setGameModeForPlayer(gameType, gameModeForPlayer);
        player.onUpdateAbilities();
        return true;
    }

    protected void setGameModeForPlayer(GameType gameType, GameType previousGameType) {
        gameModeForPlayer = gameType;
        gameType.updatePlayerAbilities(player.getAbilities());
    }
}
