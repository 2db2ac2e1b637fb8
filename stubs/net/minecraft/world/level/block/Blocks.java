package net.minecraft.world.level.block;

// Stand-in for Minecraft (the host program, not rebuilt here): the blocks used here.
public final class Blocks {
    public static final Block AIR = new Block("air", false, false);
    public static final Block STONE = new Block("stone", true, false);
    public static final Block NETHERRACK = new Block("netherrack", true, false);
    public static final Block BEDROCK = new Block("bedrock", true, false);
    public static final Block WATER = new Block("water", false, true);
    public static final Block MAGMA_BLOCK = new Block("magma_block", true, false);
    public static final Block CACTUS = new Block("cactus", false, false);
    public static final CropBlock WHEAT = new CropBlock("wheat");
}
