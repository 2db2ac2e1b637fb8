package net.minecraft.world.level.storage;

// Stand-in for Minecraft (the host program, not rebuilt here): places inside the world folder.
public record LevelResource(String id) {
    public static final LevelResource ROOT = new LevelResource(".");
    public static final LevelResource DATA = new LevelResource("data");
}
