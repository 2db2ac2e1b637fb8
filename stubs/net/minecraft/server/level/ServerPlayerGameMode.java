// Stand-in for Minecraft. Only the mixins name it; nothing here changes game modes.
package net.minecraft.server.level;

public class ServerPlayerGameMode {}
