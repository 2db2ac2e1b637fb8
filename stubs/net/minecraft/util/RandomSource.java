package net.minecraft.util;

// Stand-in for Minecraft (the host program, not rebuilt here): a random source.
public interface RandomSource {
    double nextDouble();
}
