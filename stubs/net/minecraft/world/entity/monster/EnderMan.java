// Stand-in for Minecraft. The goal takes the block the enderman stands on.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Entity {
    public BlockState carriedBlock;
    public EnderMan(Level level) { super(EntityType.ENDERMAN, level); }

    public static class EndermanTakeBlockGoal {
        private final EnderMan enderman;
        public EndermanTakeBlockGoal(EnderMan enderman) { this.enderman = enderman; }
        public boolean canUse() { return enderman.carriedBlock == null; }

        public void tick() {
            enderman.carriedBlock = enderman.level().getBlockState(enderman.blockPosition().below());
            enderman.level().setBlock(enderman.blockPosition().below(), Blocks.AIR.defaultBlockState(), 3);
        }
    }
}
