// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public final class MenuType<T> {
  /**
   * A bare marker; Minecraft's menu types carry a menu factory.
   */
  public static final MenuType<ChestMenu> GENERIC_9x6 = new MenuType<>();
}
