/*
 * Picks a random landing spot for a player inside a ring of configured minimum and maximum
 * distance around them, with separate limits in the Nether. Up to ATTEMPTS samples are tried. Each
 * sample is rejected if its block center falls outside the ring or the world border. Otherwise its
 * height comes from the heightmap, or from a downward scan below the roof in the Nether, and
 * canStandAt must accept it. An empty Optional means every attempt failed.
 */
package me.norbedor.mods.ppe_essentials;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

final class PpeRandomTeleport {
    private static final int ATTEMPTS = 16;
    private PpeRandomTeleport() {
    }

    static Optional<BlockPos> findDestination(ServerPlayer player) {
        var level = PpeCompat.level(player);
        boolean nether = level.dimension().equals(Level.NETHER);
        double min = nether ? PpeConfig.rtpNetherMinDistance() : PpeConfig.rtpMinDistance();
        double max = nether ? PpeConfig.rtpNetherMaxDistance() : PpeConfig.rtpMaxDistance();
        // Squared bounds let the ring checks below compare squared distances without taking square
        // roots.
        double minSquared = min * min;
        double maxSquared = max * max;
        for (int attempt = 0; attempt < ATTEMPTS; attempt++) {
            double angle = player.getRandom().nextDouble() * Math.PI * 2.0D;
            // Sampling the squared distance spreads points evenly over the ring's area.
            double distance = Math.sqrt(
                    minSquared + player.getRandom().nextDouble() * (maxSquared - minSquared));
            BlockPos column = BlockPos.containing(
                    player.getX() + Math.cos(angle) * distance, 0,
                    player.getZ() + Math.sin(angle) * distance);
            // Snapping to a block can move the point across the ring edge, so the distance is
            // checked again from the block center. For example, a sample at 99.9 with a maximum of
            // 100 can land on a block whose center lies past 100.
            double dx = column.getX() + 0.5D - player.getX();
            double dz = column.getZ() + 0.5D - player.getZ();
            double actualDistanceSquared = dx * dx + dz * dz;
            if (actualDistanceSquared < minSquared || actualDistanceSquared > maxSquared
                    || !level.getWorldBorder().isWithinBounds(column)) {
                continue;
            }
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column.getX(),
                    column.getZ());
            if (nether) {
                // Start below the nether roof and scan down for a standable spot.
                y = Math.min(y, 126);
                // The scan stops at the first standable spot or where y - 1 leaves the build
                // range; if it ends without finding one, the check below rejects it.
                while (!level.isOutsideBuildHeight(y - 1) && !canStandAt(level, column.atY(y))) {
                    y--;
                }
            }
            var destination = column.atY(y);
            if (canStandAt(level, destination)) {
                return Optional.of(destination);
            }
        }
        return Optional.empty();
    }

    /**
     * A spot is standable when pos and the block above are air and inside the build range, and the
     * floor has no fluid, is not magma or cactus, and has a sturdy top face.
     */
    private static boolean canStandAt(ServerLevel level, BlockPos pos) {
        var below = pos.below();
        if (level.isOutsideBuildHeight(below) || level.isOutsideBuildHeight(pos.above())
                || !level.getBlockState(pos).isAir()
                || !level.getBlockState(pos.above()).isAir()) {
            return false;
        }
        BlockState floor = level.getBlockState(below);
        return floor.getFluidState().isEmpty() && !floor.is(Blocks.MAGMA_BLOCK)
                && !floor.is(Blocks.CACTUS) && floor.isFaceSturdy(level, below, Direction.UP);
    }
}
