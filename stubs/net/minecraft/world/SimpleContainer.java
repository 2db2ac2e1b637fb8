// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
  private final List<ItemStack> items;
  public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
  /**
   * An out-of-range slot throws here, where Minecraft's SimpleContainer returns the empty stack.
   */
  public ItemStack getItem(int slot) { return items.get(slot); }
  /**
   * No stack-size capping or change notification, both of which Minecraft's setItem performs.
   */
  public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
}
