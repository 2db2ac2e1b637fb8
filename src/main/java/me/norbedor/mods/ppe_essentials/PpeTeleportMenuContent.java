package me.norbedor.mods.ppe_essentials;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// The teleport menu: the other online players as named heads, the first 45 of them. Pages are not
// here yet.
final class PpeTeleportMenuContent {
    private final SimpleContainer container = new SimpleContainer(54);
    private final ServerPlayer owner;
    private final boolean here;
    private final List<String> names;

    PpeTeleportMenuContent(ServerPlayer owner, boolean here, int page) {
        this.owner = owner;
        this.here = here;
        names = owner.getServer().getPlayerList().getPlayers().stream().filter(player -> player != owner)
                .map(ServerPlayer::getScoreboardName).sorted().limit(45).toList();
        for (int slot = 0; slot < names.size(); slot++) {
            ItemStack head = new ItemStack(Items.PLAYER_HEAD);
            head.set(DataComponents.CUSTOM_NAME, Component.literal(names.get(slot)));
            container.setItem(slot, head);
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

    // A head sends the request and closes the menu; false for any other slot.
    boolean click(int slot) {
        if (slot < names.size()) {
            owner.closeContainer();
            PpeCommands.requestTeleport(owner.createCommandSourceStack(), owner, names.get(slot), here);
            return true;
        }
        return false;
    }
}
