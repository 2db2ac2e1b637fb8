package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// Stand-in for Minecraft (the host program, not rebuilt here): an enderman and its goal of taking the block it stands on.
public class EnderMan extends Entity {
    private BlockState carriedBlock;

    public EnderMan(Level level) {
        super(EntityType.ENDERMAN, level);
    }

    public BlockState getCarriedBlock() {
        return carriedBlock;
    }

    public static class EndermanTakeBlockGoal {
        private final EnderMan enderman;

        public EndermanTakeBlockGoal(EnderMan enderman) {
            this.enderman = enderman;
        }

        public boolean canUse() {
            return enderman.carriedBlock == null;
        }

        public void tick() {
            BlockPos pos = enderman.blockPosition().below();
            BlockState state = enderman.level().getBlockState(pos);
            if (!state.isAir()) {
                enderman.carriedBlock = state;
                enderman.level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            }
        }
    }
}
