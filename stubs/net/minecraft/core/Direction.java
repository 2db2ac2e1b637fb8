package net.minecraft.core;

// Stand-in for Minecraft (the host program, not rebuilt here): block faces (only the one called).
public enum Direction {
    UP
}
