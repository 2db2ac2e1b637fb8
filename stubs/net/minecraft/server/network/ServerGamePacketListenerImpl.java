package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

// Stand-in for Minecraft (the host program, not rebuilt here): a player's connection.
public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }
}
