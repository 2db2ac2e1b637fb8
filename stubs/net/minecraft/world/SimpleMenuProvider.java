// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.ChestMenu;

public record SimpleMenuProvider(MenuConstructor constructor, Component getDisplayName) {
  /**
   * Narrowed to ChestMenu; Minecraft's MenuConstructor is in the inventory package and returns any
   * AbstractContainerMenu.
   */
  public interface MenuConstructor { ChestMenu createMenu(int containerId, Inventory inventory, Player player); }
}
