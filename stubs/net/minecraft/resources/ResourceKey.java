package net.minecraft.resources;

// Stand-in for Minecraft (the host program, not rebuilt here): the key of a registered thing, here a level.
public record ResourceKey<T>(Identifier location) {
}
