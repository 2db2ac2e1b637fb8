package net.minecraft.world.level.levelgen;

// Stand-in for Minecraft (the host program, not rebuilt here): heightmap types (the one called).
public final class Heightmap {
    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
