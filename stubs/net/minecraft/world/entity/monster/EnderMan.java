// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public class EnderMan extends Entity {
  /**
   * Takes no arguments; Minecraft's EnderMan constructor takes its entity type and level.
   */
  public EnderMan() { super(EntityType.ENDERMAN); }
}
