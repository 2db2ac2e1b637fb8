// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public class Creeper extends Entity {
  /**
   * Takes no arguments; Minecraft's Creeper constructor takes its entity type and level.
   */
  public Creeper() { super(EntityType.CREEPER); }
}
