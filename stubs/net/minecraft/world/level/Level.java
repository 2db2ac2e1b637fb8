// Stand-in for Minecraft.
package net.minecraft.world.level;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level {
  public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether");
  public static final Codec<ResourceKey<Level>> RESOURCE_KEY_CODEC = Codec.STRING.xmap(Level::key, key -> key.location().path());
  private final ResourceKey<Level> dimension;
  private final Map<BlockPos, BlockState> changed = new HashMap<>();
  protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
  private static ResourceKey<Level> key(String path) { return new ResourceKey<>(Identifier.withDefaultNamespace(path)); }
  public ResourceKey<Level> dimension() { return dimension; }
  public WorldBorder getWorldBorder() { return new WorldBorder(); }
  public boolean isOutsideBuildHeight(int y) { return y < -64 || y > 319; }
  public boolean isOutsideBuildHeight(BlockPos pos) { return isOutsideBuildHeight(pos.getY()); }

  public BlockState getBlockState(BlockPos pos) {
    boolean solid = pos.getY() < 64 && !isOutsideBuildHeight(pos.getY());
    // The world is flat here: stone below y 64 and air above, unless a block was destroyed.
    return changed.getOrDefault(pos, (solid ? Blocks.STONE : Blocks.AIR).defaultBlockState());
  }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
    // dropBlock and breaker are ignored, and nothing drops.
    return !getBlockState(pos).isAir() && changed.put(pos, Blocks.AIR.defaultBlockState()) == null;
  }

  /**
   * The heightmap type is ignored; any block that is not air counts.
   */
  public int getHeight(Heightmap.Types type, int x, int z) {
    int y = 320;
    while (isOutsideBuildHeight(y) || getBlockState(new BlockPos(x, y, z)).isAir()) y--;
    return y + 1;
  }

  public enum ExplosionInteraction { NONE }

  public static class WorldBorder {
    public boolean isWithinBounds(BlockPos pos) { return Math.max(Math.abs(pos.getX()), Math.abs(pos.getZ())) < 29999984; }
  }
}
