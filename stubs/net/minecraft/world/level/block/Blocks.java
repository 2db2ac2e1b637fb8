// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air", false), STONE = new Block("stone", true), NETHERRACK = new Block("netherrack", true),
            BEDROCK = new Block("bedrock", true), MAGMA_BLOCK = new Block("magma_block", true), CACTUS = new Block("cactus", false);
}
