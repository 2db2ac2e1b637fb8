// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
  public static final Block AIR = new Block("air", false), STONE = new Block("stone", true),
      MAGMA_BLOCK = new Block("magma_block", true), CACTUS = new Block("cactus", false);

  /**
   * One sturdiness flag per block, whereas Minecraft decides face sturdiness from each block
   * state's shape per direction.
   */
  public record Block(String name, boolean sturdy) {
    public BlockState defaultBlockState() { return new BlockState(this); }
  }
}
