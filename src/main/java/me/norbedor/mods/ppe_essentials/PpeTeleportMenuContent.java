package me.norbedor.mods.ppe_essentials;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// A page of the teleport menu: the other online players as named heads, 45 to a page, and the
// page controls in the bottom row.
final class PpeTeleportMenuContent {
    private final SimpleContainer container = new SimpleContainer(54);
    private final ServerPlayer owner;
    private final boolean here;
    private final int page;
    private final List<String> names;

    PpeTeleportMenuContent(ServerPlayer owner, boolean here, int page) {
        this.owner = owner;
        this.here = here;
        this.page = page;
        List<String> others = owner.getServer().getPlayerList().getPlayers().stream().filter(player -> player != owner)
                .map(ServerPlayer::getScoreboardName).sorted().toList();
        names = others.subList(Math.min(page * 45, others.size()), Math.min(page * 45 + 45, others.size()));
        for (int slot = 0; slot < names.size(); slot++) {
            container.setItem(slot, named(new ItemStack(Items.PLAYER_HEAD), Component.literal(names.get(slot))));
        }
        if (page > 0) {
            container.setItem(45, named(new ItemStack(Items.ARROW), PpeLang.component(owner, "menu.previous")));
        }
        if (others.size() > page * 45 + 45) {
            container.setItem(53, named(new ItemStack(Items.ARROW), PpeLang.component(owner, "menu.next")));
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

    // A head sends the request and closes the menu; a page control turns the page. False for an
    // empty slot.
    boolean click(int slot) {
        if (slot < names.size()) {
            owner.closeContainer();
            PpeCommands.requestTeleport(owner.createCommandSourceStack(), owner, names.get(slot), here);
        } else if (!container.getItem(slot).isEmpty()) {
            PpeTeleportMenuBase.open(owner, here, slot == 53 ? page + 1 : page - 1);
        }
        return slot < names.size() || !container.getItem(slot).isEmpty();
    }

    private static ItemStack named(ItemStack stack, Component name) {
        stack.set(DataComponents.CUSTOM_NAME, name);
        return stack;
    }
}
