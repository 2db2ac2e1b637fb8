// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class CropBlock extends Blocks.Block {
  public CropBlock(String name) { super(name, false); }
}
