package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

// Stand-in for Minecraft (the host program, not rebuilt here): a block's state.
public record BlockState(Block getBlock) {
    public boolean isAir() {
        return getBlock == Blocks.AIR;
    }

    public boolean is(Block block) {
        return getBlock == block;
    }

    public FluidState getFluidState() {
        return new FluidState(getBlock.liquid);
    }

    public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) {
        return getBlock.sturdy;
    }

    @Override
    public String toString() {
        return getBlock.toString();
    }
}
