// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public abstract class ChestMenu {
  private final Inventory inventory;
  private final SimpleContainer container;
  /**
   * Menu type, id and rows are ignored; Minecraft builds the slots from them.
   */
  public ChestMenu(MenuType<?> menuType, int containerId, Inventory inventory, SimpleContainer container, int rows) { this.inventory = inventory; this.container = container; }
  public abstract void clicked(int slotId, int button, ClickType clickType, Player player);
  public abstract ItemStack quickMoveStack(Player player, int index);
  public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) { return true; }
  public boolean canDragTo(Slot slot) { return true; }

  /**
   * This prints the contents; Minecraft sends them to the client.
   */
  public void broadcastFullState() {
    String line = inventory.player().getScoreboardName() + " sees";
    for (int slot = 0; slot < 54; slot++) line += container.getItem(slot).isEmpty() ? "" : " " + slot + "=" + container.getItem(slot).getHoverName().getString();
    System.out.println(line);
  }
}
