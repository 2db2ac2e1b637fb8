package me.norbedor.mods.ppe_essentials;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public final class PpeCommands {
    // A teleport request lasts one minute of server ticks.
    private static final int REQUEST_TICKS = 20 * 60;
    private static final Map<UUID, String> LAST_COMMANDS = new HashMap<>();
    // Oldest first; /tpaccept takes the newest one to the player.
    private static final List<Request> REQUESTS = new ArrayList<>();
    private static long ticks;

    private record Request(String sender, String target, boolean here, long expiresAt) {
    }

    /**
     * A command of a player; the argument is null when the command was given none.
     */
    private interface PlayerCommand {
        int run(CommandSourceStack source, ServerPlayer player, PpePlayerData data, String argument);
    }

    private PpeCommands() {
    }

    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        register(dispatcher, "sethome", null, (source, player, data, argument) -> {
            data.homes.put(player.getUUID(), PpeLocation.of(player));
            return saved(source, data, "home.set");
        });
        register(dispatcher, "home", null, (source, player, data, argument) ->
                teleport(source, player, data.homes.get(player.getUUID()), "home.none", "home.done"));
        register(dispatcher, "setwarp", false, (source, player, data, name) -> {
            data.warps.put(name, PpeLocation.of(player));
            return saved(source, data, "warp.set", name);
        });
        register(dispatcher, "warp", false, (source, player, data, name) ->
                teleport(source, player, data.warps.get(name), "warp.unknown", "warp.done", name));
        register(dispatcher, "back", null, (source, player, data, argument) -> {
            // A stored death point is used up by going back to it.
            PpeLocation death = data.deathBacks.remove(player.getUUID());
            return teleport(source, player, death != null ? death : data.teleportBacks.get(player.getUUID()), "back.none",
                    "back.done");
        });
        // Without a name, /tpa and /tpahere open the menu of the other online players.
        for (boolean here : new boolean[] {false, true}) {
            register(dispatcher, here ? "tpahere" : "tpa", true, (source, player, data, name) -> {
                if (name != null) {
                    return requestTeleport(source, player, name, here);
                }
                PpeTeleportMenuBase.open(player, here, 0);
                return 1;
            });
        }
        register(dispatcher, "tpaccept", null, (source, player, data, argument) -> {
            for (int index = REQUESTS.size() - 1; index >= 0; index--) {
                if (REQUESTS.get(index).target().equals(player.getScoreboardName())) {
                    return carryOut(source, player.getServer(), REQUESTS.remove(index));
                }
            }
            return PpeCommandContext.fail(source, "tpa.none");
        });
        register(dispatcher, "tpauto", null, (source, player, data, argument) -> toggle(source, player, data, data.tpaAuto, "tpauto"));
        register(dispatcher, "god", null, (source, player, data, argument) -> toggle(source, player, data, data.god, "god"));
        register(dispatcher, "fly", null, (source, player, data, argument) -> {
            int result = toggle(source, player, data, data.fly, "fly");
            player.getAbilities().mayfly = isFlyEnabled(player);
            player.getAbilities().flying &= player.getAbilities().mayfly;
            player.onUpdateAbilities();
            return result;
        });
        register(dispatcher, "rtp", null, (source, player, data, argument) -> PpeRandomTeleport.findDestination(player).map(pos -> {
            teleport(player, PpeCompat.level(player), pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, player.getYRot(),
                    player.getXRot());
            return success(source, "rtp.done", pos.getX(), pos.getY(), pos.getZ());
        }).orElseGet(() -> PpeCommandContext.fail(source, "rtp.none")));
        register(dispatcher, "repeat", null, (source, player, data, argument) -> {
            String last = LAST_COMMANDS.get(player.getUUID());
            if (last == null) {
                return PpeCommandContext.fail(source, "repeat.none");
            }
            player.getServer().getCommands().performPrefixedCommand(source, last);
            return 1;
        });
    }

    // Called by CommandsMixin before a player's command runs; /repeat itself is not kept.
    public static void rememberCommand(ServerPlayer player, String command) {
        if (!command.split(" ")[0].equals("repeat")) {
            LAST_COMMANDS.put(player.getUUID(), command);
        }
    }

    public static boolean isFlyEnabled(ServerPlayer player) {
        return PpePlayerData.get(player.getServer()).fly.contains(player.getUUID());
    }

    // Gives a player with /fly on may-fly again, flying as told; others are left alone.
    public static void restoreFly(ServerPlayer player, boolean flying) {
        if (isFlyEnabled(player)) {
            PpeCompat.restoreFlightSilently(player, flying);
            player.onUpdateAbilities();
        }
    }

    static int requestTeleport(CommandSourceStack source, ServerPlayer player, String targetName, boolean here) {
        ServerPlayer target = player.getServer().getPlayerList().getPlayerByName(targetName);
        if (target == null) {
            return PpeCommandContext.fail(source, "player.unknown", targetName);
        }
        var request = new Request(player.getScoreboardName(), target.getScoreboardName(), here, ticks + REQUEST_TICKS);
        if (PpePlayerData.get(player.getServer()).tpaAuto.contains(target.getUUID())) {
            return carryOut(source, player.getServer(), request);
        }
        REQUESTS.add(request);
        tell(target, here ? "tpahere.received" : "tpa.received", player.getScoreboardName());
        return success(source, "tpa.sent", target.getScoreboardName());
    }

    static void tickRequests(MinecraftServer server) {
        ticks++;
        REQUESTS.removeIf(request -> {
            if (request.expiresAt() > ticks) {
                return false;
            }
            tell(server.getPlayerList().getPlayerByName(request.sender()), "tpa.expired", request.target());
            tell(server.getPlayerList().getPlayerByName(request.target()), "tpa.expired_from", request.sender());
            return true;
        });
    }

    static void clearRuntimeState() {
        LAST_COMMANDS.clear();
        REQUESTS.clear();
        ticks = 0;
    }

    static void tell(ServerPlayer player, String key, Object... args) {
        if (player != null) {
            player.sendSystemMessage(PpeLang.prefixedComponent(player, key, args));
        }
    }

    // Every teleport of the mod goes through here, so /back knows where it started.
    static void teleport(ServerPlayer player, ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        PpePlayerData data = PpePlayerData.get(player.getServer());
        data.teleportBacks.put(player.getUUID(), PpeLocation.of(player));
        data.setDirty();
        player.teleportTo(level, x, y, z, yRot, xRot);
    }

    private static int teleport(CommandSourceStack source, ServerPlayer player, PpeLocation target, String missingKey,
                                String doneKey, Object... args) {
        if (target == null) {
            return PpeCommandContext.fail(source, missingKey, args);
        }
        return target.resolve(player.getServer()).map(level -> {
            teleport(player, level, target.x(), target.y(), target.z(), target.yRot(), target.xRot());
            return success(source, doneKey, args);
        }).orElseGet(() -> PpeCommandContext.fail(source, "level.missing"));
    }

    private static int carryOut(CommandSourceStack source, MinecraftServer server, Request request) {
        ServerPlayer sender = server.getPlayerList().getPlayerByName(request.sender());
        ServerPlayer target = server.getPlayerList().getPlayerByName(request.target());
        if (sender == null || target == null) {
            return PpeCommandContext.fail(source, "player.unknown", sender == null ? request.sender() : request.target());
        }
        ServerPlayer traveller = request.here() ? target : sender;
        ServerPlayer destination = request.here() ? sender : target;
        teleport(traveller, PpeCompat.level(destination), destination.getX(), destination.getY(), destination.getZ(),
                destination.getYRot(), destination.getXRot());
        tell(traveller, "tpa.teleported", destination.getScoreboardName());
        tell(destination, "tpa.arrived", traveller.getScoreboardName());
        return 1;
    }

    private static int toggle(CommandSourceStack source, ServerPlayer player, PpePlayerData data, Set<UUID> players,
                              String command) {
        boolean on = players.add(player.getUUID()) || !players.remove(player.getUUID());
        return saved(source, data, command + (on ? ".on" : ".off"));
    }

    private static int saved(CommandSourceStack source, PpePlayerData data, String key, Object... args) {
        data.setDirty();
        return success(source, key, args);
    }

    private static int success(CommandSourceStack source, String key, Object... args) {
        PpeCommandContext.reply(source, key, args);
        return 1;
    }

    /**
     * Registers a command usable only while switched on in the config and with its permission
     * level. With nameOptional null it takes no argument; otherwise a name, which may be left out
     * when nameOptional is true.
     */
    private static void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, Boolean nameOptional,
                                 PlayerCommand command) {
        LiteralArgumentBuilder<CommandSourceStack> literal = Commands.literal(name).requires(source ->
                PpeConfig.commandEnabled(name) && PpeCompat.hasPermission(source, PpeConfig.commandPermission(name)));
        if (nameOptional == null || nameOptional) {
            literal.executes(context -> run(context, command, null));
        }
        if (nameOptional != null) {
            literal.then(Commands.argument("name", StringArgumentType.word())
                    .executes(context -> run(context, command, StringArgumentType.getString(context, "name"))));
        }
        dispatcher.register(literal);
    }

    // The commands act on a player; from the console they fail with a message.
    private static int run(CommandContext<CommandSourceStack> context, PlayerCommand command, String argument) {
        ServerPlayer player = context.getSource().getPlayer();
        return player == null ? PpeCommandContext.fail(context.getSource(), "player_only")
                : command.run(context.getSource(), player, PpePlayerData.get(player.getServer()), argument);
    }
}
