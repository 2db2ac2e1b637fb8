package net.minecraft.world.level;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;

// Stand-in for Minecraft (the host program, not rebuilt here): a flat level: blocks by height (overworld: stone up to y 63; nether: netherrack up to
// y 31 under a bedrock roof at y 127), plus the blocks that changed.
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = new ResourceKey<>(Identifier.withDefaultNamespace("the_nether"));
    public static final Codec<ResourceKey<Level>> RESOURCE_KEY_CODEC = Codec.STRING.xmap(
            id -> new ResourceKey<>(Identifier.parse(id)), key -> key.location().toString());
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> changed = new HashMap<>();
    private final WorldBorder worldBorder = new WorldBorder();

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    private int maxY() {
        return dimension.equals(NETHER) ? 255 : 319;
    }

    public boolean isOutsideBuildHeight(int y) {
        return y > maxY() || y < (dimension.equals(NETHER) ? 0 : -64);
    }

    public boolean isOutsideBuildHeight(BlockPos pos) {
        return isOutsideBuildHeight(pos.getY());
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = changed.get(pos);
        if (state != null) {
            return state;
        }
        int y = pos.getY();
        Block block = isOutsideBuildHeight(y) ? Blocks.AIR : dimension.equals(NETHER)
                ? y < 32 ? Blocks.NETHERRACK : y == 127 ? Blocks.BEDROCK : Blocks.AIR
                : y < 64 ? Blocks.STONE : Blocks.AIR;
        return block.defaultBlockState();
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        changed.put(pos, state);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker) {
        if (getBlockState(pos).isAir()) {
            return false;
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public int getHeight(Heightmap.Types type, int x, int z) {
        int y = maxY();
        while (!isOutsideBuildHeight(y) && getBlockState(new BlockPos(x, y, z)).isAir()) {
            y--;
        }
        return y + 1;
    }

    public enum ExplosionInteraction {
        NONE, MOB
    }
}
