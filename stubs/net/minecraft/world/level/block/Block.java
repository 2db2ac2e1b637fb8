package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft (the host program, not rebuilt here): a block: whether its top is sturdy, whether it is a liquid.
public class Block {
    public final boolean sturdy;
    public final boolean liquid;
    private final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean sturdy, boolean liquid) {
        this.name = name;
        this.sturdy = sturdy;
        this.liquid = liquid;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
