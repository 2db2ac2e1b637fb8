/*
 * Registers the player commands with Brigadier and carries them out on the saved player data.
 * register wraps each action with a config and permission requirement, run turns away non-player
 * sources, and success marks the data dirty before replying. Every teleport goes through teleport,
 * which records the start in teleportBacks for /back. Teleport requests live only in the in-memory
 * REQUESTS list: requestTeleport adds one, /tpaccept takes one back out, and carryOut moves
 * whichever side travels.
 */
package me.norbedor.mods.ppe_essentials;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class PpeCommands {
    // Oldest first; /tpaccept takes the newest.
    private static final List<Request> REQUESTS = new ArrayList<>();

    /**
     * Players are kept by name and looked up again on acceptance; here is true for /tpahere, where
     * the target travels to the sender.
     */
    private record Request(String sender, String target, boolean here) {
    }

    private interface PlayerCommand {
        int run(CommandSourceStack source, ServerPlayer player, PpePlayerData data, String name);
    }

    private PpeCommands() {
    }

    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        register(dispatcher, "sethome", null, (source, player, data, name) -> {
            data.homes.put(player.getUUID(), PpeLocation.of(player));
            return success(source, "home.set");
        });
        register(dispatcher, "home", null, (source, player, data, name) ->
                teleport(source, player, data.homes.get(player.getUUID()), "home.none", "home.done"));
        register(dispatcher, "setwarp", false, (source, player, data, name) -> {
            data.warps.put(name, PpeLocation.of(player));
            return success(source, "warp.set", name);
        });
        register(dispatcher, "warp", false, (source, player, data, name) ->
                teleport(source, player, data.warps.get(name), "warp.unknown", "warp.done", name));
        register(dispatcher, "back", null, (source, player, data, name) -> {
            // A stored death point is used up by going back to it.
            PpeLocation death = data.deathBacks.remove(player.getUUID());
            // Without a death point the last teleport's start is used; since teleport stores the
            // current spot first, repeated /back swaps between the same two places.
            return teleport(source, player, death != null ? death : data.teleportBacks.get(player.getUUID()), "back.none",
                    "back.done");
        });
        for (boolean here : new boolean[] {false, true}) {
            register(dispatcher, here ? "tpahere" : "tpa", true, (source, player, data, name) -> {
                if (name != null) {
                    return requestTeleport(source, player, name, here);
                }
                // With no name the player picks from the head menu, first page.
                PpeTeleportMenuBase.open(player, here, 0);
                return 1;
            });
        }
        register(dispatcher, "tpaccept", null, (source, player, data, name) -> {
            // Going backwards, the first match is the latest request to this player; earlier ones
            // stay for later /tpaccept calls, whoever sent them.
            for (int index = REQUESTS.size() - 1; index >= 0; index--) {
                if (REQUESTS.get(index).target().equals(player.getScoreboardName())) {
                    return carryOut(source, player.getServer(), REQUESTS.remove(index));
                }
            }
            return PpeCommandContext.fail(source, "tpa.none");
        });
        register(dispatcher, "fly", null, (source, player, data, name) -> {
            // Toggle: add succeeds when fly was off, giving true; otherwise remove succeeds and
            // its negation gives false.
            boolean on = data.fly.add(player.getUUID()) || !data.fly.remove(player.getUUID());
            player.getAbilities().mayfly = on;
            // Switching off ends a flight in progress; switching on leaves flying as it was.
            player.getAbilities().flying &= on;
            player.onUpdateAbilities();
            return success(source, on ? "fly.on" : "fly.off");
        });
        register(dispatcher, "god", null, (source, player, data, name) ->
                success(source, data.god.add(player.getUUID()) || !data.god.remove(player.getUUID()) ? "god.on" : "god.off"));
        // Centres on the found block, e.g. block 120,70,-33 becomes 120.5,70,-32.5, in the
        // player's dimension with their facing kept.
        register(dispatcher, "rtp", null, (source, player, data, name) -> PpeRandomTeleport.findDestination(player)
                .map(pos -> teleport(source, player, new PpeLocation(PpeCompat.level(player).dimension(), pos.getX() + 0.5D,
                        pos.getY(), pos.getZ() + 0.5D, player.getYRot(), player.getXRot()), "rtp.none", "rtp.done"))
                .orElseGet(() -> PpeCommandContext.fail(source, "rtp.none")));
    }

    // For /repeat, which is not here yet.
    public static void rememberCommand(ServerPlayer player, String command) {
    }

    public static boolean isFlyEnabled(ServerPlayer player) {
        return PpePlayerData.get(player.getServer()).fly.contains(player.getUUID());
    }

    /**
     * Only for players with /fly on; flying says whether they stay airborne.
     */
    public static void restoreFly(ServerPlayer player, boolean flying) {
        if (isFlyEnabled(player)) {
            PpeCompat.restoreFlightSilently(player, flying);
            player.onUpdateAbilities();
        }
    }

    static int requestTeleport(CommandSourceStack source, ServerPlayer player, String targetName, boolean here) {
        // The target must be online; the request is queued under the name as typed, and duplicates
        // are kept.
        ServerPlayer target = player.getServer().getPlayerList().getPlayerByName(targetName);
        if (target == null) {
            return PpeCommandContext.fail(source, "player.unknown", targetName);
        }
        REQUESTS.add(new Request(player.getScoreboardName(), targetName, here));
        tell(target, here ? "tpahere.received" : "tpa.received", player.getScoreboardName());
        PpeCommandContext.reply(source, "tpa.sent", targetName);
        // No success call: requests are not saved data, so nothing is marked dirty.
        return 1;
    }

    static void clearRuntimeState() {
        // Run when the server stops, so requests don't carry into a later start in the same
        // process.
        REQUESTS.clear();
    }

    static void tell(ServerPlayer player, String key, Object... args) {
        if (player != null) {
            player.sendSystemMessage(PpeLang.prefixedComponent(player, key, args));
        }
    }

    // Every teleport first stores where it starts, for /back.
    private static int teleport(CommandSourceStack source, ServerPlayer player, PpeLocation target, String missingKey,
                                String doneKey, Object... args) {
        // A missing target or a dimension this server can't resolve fails with missingKey.
        var level = target == null ? null : target.resolve(player.getServer()).orElse(null);
        if (level == null) {
            return PpeCommandContext.fail(source, missingKey, args);
        }
        // Must come before teleportTo, or PpeLocation.of would record the destination instead of
        // the start.
        PpePlayerData.get(player.getServer()).teleportBacks.put(player.getUUID(), PpeLocation.of(player));
        player.teleportTo(level, target.x(), target.y(), target.z(), target.yRot(), target.xRot());
        return success(source, doneKey, args);
    }

    private static int carryOut(CommandSourceStack source, MinecraftServer server, Request request) {
        ServerPlayer sender = server.getPlayerList().getPlayerByName(request.sender());
        ServerPlayer target = server.getPlayerList().getPlayerByName(request.target());
        if (sender == null || target == null) {
            return PpeCommandContext.fail(source, "player.unknown", sender == null ? request.sender() : request.target());
        }
        ServerPlayer traveller = request.here() ? target : sender;
        ServerPlayer destination = request.here() ? sender : target;
        tell(destination, "tpa.arrived", traveller.getScoreboardName());
        // Runs under the traveller's own source, so the result message reaches whoever moved; the
        // destination is where that player stands now.
        return teleport(traveller.createCommandSourceStack(), traveller, PpeLocation.of(destination), "player.unknown", "tpa.teleported",
                destination.getScoreboardName());
    }

    // Each success changed the player data, so it is marked for saving.
    private static int success(CommandSourceStack source, String key, Object... args) {
        PpePlayerData.get(source.getServer()).setDirty();
        PpeCommandContext.reply(source, key, args);
        return 1;
    }

    // Usable while switched on and with its permission level. A null nameOptional takes no name.
    private static void register(CommandDispatcher<CommandSourceStack> dispatcher, String command, Boolean nameOptional,
                                 PlayerCommand action) {
        // Checked on each parse; && skips commandPermission while the command is off, so off is
        // never parsed as a number.
        LiteralArgumentBuilder<CommandSourceStack> literal = Commands.literal(command).requires(source ->
                PpeConfig.commandEnabled(command) && PpeCompat.hasPermission(source, PpeConfig.commandPermission(command)));
        // null: runnable only bare; false: only with a name; true: both, as in /home, /warp x and
        // /tpa or /tpa B.
        if (nameOptional == null || nameOptional) {
            literal.executes(context -> run(context.getSource(), action, null));
        }
        if (nameOptional != null) {
            literal.then(Commands.argument("name", StringArgumentType.word())
                    .executes(context -> run(context.getSource(), action, StringArgumentType.getString(context, "name"))));
        }
        dispatcher.register(literal);
    }

    private static int run(CommandSourceStack source, PlayerCommand action, String name) {
        // Console and other non-player sources get player_only.
        ServerPlayer player = source.getPlayer();
        return player == null ? PpeCommandContext.fail(source, "player_only")
                : action.run(source, player, PpePlayerData.get(player.getServer()), name);
    }
}
