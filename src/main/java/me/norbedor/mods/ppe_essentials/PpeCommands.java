package me.norbedor.mods.ppe_essentials;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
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
    /** A teleport request lasts one minute of server ticks. */
    private static final int REQUEST_TICKS = 20 * 60;
    private static final Map<UUID, String> LAST_COMMANDS = new HashMap<>();
    /** Oldest first, so /tpaccept takes the last matching one. */
    private static final List<Request> REQUESTS = new ArrayList<>();
    private static long ticks;

    private record Request(String sender, String target, boolean here, long expiresAt) {
    }

    private interface PlayerCommand {
        int run(CommandContext<CommandSourceStack> context, ServerPlayer player, PpePlayerData data);
    }

    private PpeCommands() {
    }

    public static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(command("sethome").executes(player((context, player, data) -> {
            data.homes.put(player.getUUID(), PpeLocation.of(player));
            data.setDirty();
            return success(context.getSource(), "home.set");
        })));
        dispatcher.register(command("home").executes(player((context, player, data) ->
                teleport(context.getSource(), player, data.homes.get(player.getUUID()), "home.none", "home.done"))));
        dispatcher.register(command("setwarp").then(name().executes(player((context, player, data) -> {
            String name = StringArgumentType.getString(context, "name");
            data.warps.put(name, PpeLocation.of(player));
            data.setDirty();
            return success(context.getSource(), "warp.set", name);
        }))));
        dispatcher.register(command("warp").then(name().executes(player((context, player, data) -> {
            String name = StringArgumentType.getString(context, "name");
            return teleport(context.getSource(), player, data.warps.get(name), "warp.unknown", "warp.done", name);
        }))));
        dispatcher.register(command("back").executes(player((context, player, data) -> {
            // A stored death point is used up by going back to it.
            PpeLocation death = data.deathBacks.remove(player.getUUID());
            PpeLocation target = death != null ? death : data.teleportBacks.get(player.getUUID());
            return teleport(context.getSource(), player, target, "back.none", "back.done");
        })));
        for (boolean here : new boolean[] {false, true}) {
            dispatcher.register(command(here ? "tpahere" : "tpa")
                    .executes(player((context, player, data) -> {
                        PpeTeleportMenuBase.open(player, here, 0);
                        return 1;
                    }))
                    .then(Commands.argument("player", StringArgumentType.word()).executes(player((context, player, data) ->
                            requestTeleport(context.getSource(), player, StringArgumentType.getString(context, "player"), here)))));
        }
        dispatcher.register(command("tpaccept").executes(player((context, player, data) -> {
            for (int index = REQUESTS.size() - 1; index >= 0; index--) {
                if (REQUESTS.get(index).target().equals(player.getScoreboardName())) {
                    return carryOut(context.getSource(), player.getServer(), REQUESTS.remove(index));
                }
            }
            return PpeCommandContext.fail(context.getSource(), "tpa.none");
        })));
        dispatcher.register(command("tpauto").executes(player((context, player, data) ->
                toggle(context.getSource(), player, data, data.tpaAuto, "tpauto"))));
        dispatcher.register(command("god").executes(player((context, player, data) ->
                toggle(context.getSource(), player, data, data.god, "god"))));
        dispatcher.register(command("fly").executes(player((context, player, data) -> {
            int result = toggle(context.getSource(), player, data, data.fly, "fly");
            player.getAbilities().mayfly = isFlyEnabled(player);
            player.getAbilities().flying &= player.getAbilities().mayfly;
            player.onUpdateAbilities();
            return result;
        })));
        dispatcher.register(command("rtp").executes(player((context, player, data) ->
                PpeRandomTeleport.findDestination(player).map(pos -> {
                    teleport(player, PpeCompat.level(player), pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D,
                            player.getYRot(), player.getXRot());
                    return success(context.getSource(), "rtp.done", pos.getX(), pos.getY(), pos.getZ());
                }).orElseGet(() -> PpeCommandContext.fail(context.getSource(), "rtp.none")))));
        dispatcher.register(command("repeat").executes(player((context, player, data) -> {
            String last = LAST_COMMANDS.get(player.getUUID());
            if (last == null) {
                return PpeCommandContext.fail(context.getSource(), "repeat.none");
            }
            player.getServer().getCommands().performPrefixedCommand(context.getSource(), last);
            return 1;
        })));
    }

    /**
     * Called by CommandsMixin before each command of a player runs; /repeat itself is not kept.
     */
    public static void rememberCommand(ServerPlayer player, String command) {
        if (!command.split(" ")[0].equals("repeat")) {
            LAST_COMMANDS.put(player.getUUID(), command);
        }
    }

    public static boolean isFlyEnabled(ServerPlayer player) {
        return PpePlayerData.get(player.getServer()).fly.contains(player.getUUID());
    }

    /**
     * Gives a player with /fly on may-fly again, flying as told; others are left alone.
     */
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
        Request request = new Request(player.getScoreboardName(), target.getScoreboardName(), here, ticks + REQUEST_TICKS);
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

    /**
     * Every teleport of the mod goes through here, so /back knows where it started.
     */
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
        boolean on = players.add(player.getUUID());
        if (!on) {
            players.remove(player.getUUID());
        }
        data.setDirty();
        return success(source, command + (on ? ".on" : ".off"));
    }

    private static int success(CommandSourceStack source, String key, Object... args) {
        PpeCommandContext.reply(source, key, args);
        return 1;
    }

    private static LiteralArgumentBuilder<CommandSourceStack> command(String name) {
        return Commands.literal(name).requires(source -> PpeConfig.commandEnabled(name)
                && PpeCompat.hasPermission(source, PpeConfig.commandPermission(name)));
    }

    private static RequiredArgumentBuilder<CommandSourceStack, String> name() {
        return Commands.argument("name", StringArgumentType.word());
    }

    /**
     * Commands of this mod act on a player; from the console they fail with a message.
     */
    private static Command<CommandSourceStack> player(PlayerCommand command) {
        return context -> {
            ServerPlayer player = context.getSource().getPlayer();
            if (player == null) {
                return PpeCommandContext.fail(context.getSource(), "player_only");
            }
            return command.run(context, player, PpePlayerData.get(player.getServer()));
        };
    }
}
