package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

// Stand-in for Minecraft (the host program, not rebuilt here): the world border, at its default size around 0, 0.
public class WorldBorder {
    private static final double HALF_SIZE = 29999984.0D;

    public boolean isWithinBounds(BlockPos pos) {
        return Math.abs(pos.getX() + 0.5D) < HALF_SIZE && Math.abs(pos.getZ() + 0.5D) < HALF_SIZE;
    }
}
