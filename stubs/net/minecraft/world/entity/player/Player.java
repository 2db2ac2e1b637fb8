// Stand-in for Minecraft. Offline mode: the UUID comes from the name.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.ChestMenu;

public abstract class Player extends Entity {
  /**
   * This is null when nothing is open; Minecraft falls back to the inventory menu.
   */
  public ChestMenu containerMenu;
  private final String name;
  private final Abilities abilities = new Abilities();
  protected Player(String name) { super(EntityType.PLAYER); this.name = name; uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
  public String getScoreboardName() { return name; }
  public Abilities getAbilities() { return abilities; }

  public static class Abilities {
    public boolean mayfly, flying;
  }
}
