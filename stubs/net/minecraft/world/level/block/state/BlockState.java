// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public record BlockState(Blocks.Block getBlock) {
  public boolean isAir() { return getBlock.equals(Blocks.AIR); }
  public boolean is(Blocks.Block block) { return getBlock.equals(block); }
  public FluidState getFluidState() { return new FluidState(); }
  /**
   * The face is ignored; only the block's fixed sturdy flag counts.
   */
  public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) { return getBlock.sturdy(); }

  public record FluidState() {
    /**
     * This is always empty here; in Minecraft, water and lava blocks report their fluid.
     */
    public boolean isEmpty() { return true; }
  }
}
