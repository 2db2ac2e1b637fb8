// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Creeper extends Entity {
  public Creeper(Level level) { super(EntityType.CREEPER, level); }
}
