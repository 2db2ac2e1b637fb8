package me.norbedor.mods.ppe_essentials;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * One page of the teleport menu: the other online players as named heads in the first 45 slots,
 * with the page controls in the bottom row.
 */
final class PpeTeleportMenuContent {
    private static final int PAGE_SIZE = 45;
    private static final int PREVIOUS_SLOT = 45;
    private static final int NEXT_SLOT = 53;

    private final ServerPlayer owner;
    private final boolean here;
    private final int page;
    private final List<String> names;
    private final SimpleContainer container = new SimpleContainer(54);

    PpeTeleportMenuContent(ServerPlayer owner, boolean here, int page) {
        this.owner = owner;
        this.here = here;
        this.page = page;
        List<String> others = owner.getServer().getPlayerList().getPlayers().stream()
                .filter(player -> player != owner).map(ServerPlayer::getScoreboardName).sorted().toList();
        int first = Math.min(page * PAGE_SIZE, others.size());
        names = others.subList(first, Math.min(first + PAGE_SIZE, others.size()));
        for (int slot = 0; slot < names.size(); slot++) {
            container.setItem(slot, named(Items.PLAYER_HEAD, Component.literal(names.get(slot))));
        }
        if (page > 0) {
            container.setItem(PREVIOUS_SLOT, named(Items.ARROW, PpeLang.component(owner, "menu.previous")));
        }
        if (others.size() > first + PAGE_SIZE) {
            container.setItem(NEXT_SLOT, named(Items.ARROW, PpeLang.component(owner, "menu.next")));
        }
    }

    SimpleContainer container() {
        return container;
    }

    ServerPlayer owner() {
        return owner;
    }

    Component title() {
        return PpeLang.component(owner, here ? "menu.tpahere" : "menu.tpa");
    }

    /**
     * Returns false when the slot holds nothing to act on.
     */
    boolean click(int slot) {
        if (slot < names.size()) {
            owner.closeContainer();
            PpeCommands.requestTeleport(owner.createCommandSourceStack(), owner, names.get(slot), here);
            return true;
        }
        if (container.getItem(slot).isEmpty()) {
            return false;
        }
        PpeTeleportMenuBase.open(owner, here, slot == NEXT_SLOT ? page + 1 : page - 1);
        return true;
    }

    private static ItemStack named(Item item, Component name) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.CUSTOM_NAME, name);
        return stack;
    }
}
