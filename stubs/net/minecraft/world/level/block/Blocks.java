// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
  public static final Block AIR = new Block("air", false), STONE = new Block("stone", true),
      MAGMA_BLOCK = new Block("magma_block", true), CACTUS = new Block("cactus", false);

  public static class Block {
    public final String name;
    public final boolean sturdy;
    private final BlockState defaultState = new BlockState(this);
    public Block(String name, boolean sturdy) { this.name = name; this.sturdy = sturdy; }
    public BlockState defaultBlockState() { return defaultState; }
  }
}
