// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
  public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public BlockPos atY(int y) { return new BlockPos(getX, y, getZ); }
  public BlockPos below() { return atY(getY - 1); }
  public BlockPos above() { return atY(getY + 1); }
}
