package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Stand-in for Minecraft (the host program, not rebuilt here): an open menu.
public abstract class AbstractContainerMenu {
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.containerId = containerId;
    }

    public abstract void clicked(int slotId, int button, ClickType clickType, Player player);

    public abstract void broadcastFullState();

    public abstract ItemStack quickMoveStack(Player player, int index);

    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        return true;
    }

    public boolean canDragTo(Slot slot) {
        return true;
    }
}
