package net.minecraft.commands;

import net.minecraft.network.chat.Component;

// Stand-in for Minecraft (the host program, not rebuilt here): whoever a command's output goes to.
public interface CommandSource {
    void sendSystemMessage(Component message);
}
