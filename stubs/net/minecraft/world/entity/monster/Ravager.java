// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public class Ravager extends Entity {
  /**
   * Takes no arguments; Minecraft's Ravager constructor takes its entity type and level.
   */
  public Ravager() { super(EntityType.RAVAGER); }
}
