// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String name;
    public final boolean sturdy;
    private final BlockState defaultState = new BlockState(this);
    public Block(String name, boolean sturdy) { this.name = name; this.sturdy = sturdy; }
    public BlockState defaultBlockState() { return defaultState; }
}
