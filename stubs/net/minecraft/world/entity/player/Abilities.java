package net.minecraft.world.entity.player;

// Stand-in for Minecraft (the host program, not rebuilt here): a player's abilities.
public class Abilities {
    public boolean mayfly;
    public boolean flying;
}
