package ppe.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;

// The example server's console, standing in for the host's part: it starts the mod from
// fabric.mod.json, fires the Fabric events where a server would, and reads one action a line.
public final class Console {
    private static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(Console.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(server.getCommands().getDispatcher(), null, null));
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(server));
        System.out.println("Server started");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                run(line.trim());
            } catch (RuntimeException exception) {
                System.out.println("Bad console line: " + line + " (" + exception + ")");
            }
        }
        server.getDataStorage().saveAndJoin();
        ServerLifecycleEvents.SERVER_STOPPED.listeners().forEach(listener -> listener.onServerStopped(server));
        System.out.println("Server stopped");
    }

    private static void run(String line) {
        String[] words = line.split(" +");
        if (line.isEmpty()) {
            return;
        } else if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line);
        } else if (words[0].equals("tick")) {
            for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(server));
            }
        } else if (words[0].equals("op")) {
            player(words[1]).setPermissionLevel(4);
        } else if (words[0].matches("creeper|enderman|ravager")) {
            mob(words[0], player(words[1]));
        } else if (words[1].equals("joins")) {
            ServerPlayer player = new ServerPlayer(server, server.overworld(), words[0]);
            player.teleportTo(server.overworld(), 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            server.getPlayerList().getPlayers().removeIf(other -> other.getUUID().equals(player.getUUID()));
            server.getPlayerList().getPlayers().add(player);
            System.out.println(player.getScoreboardName() + " joined");
            ServerPlayConnectionEvents.JOIN.listeners().forEach(listener -> listener.onPlayReady(new ServerGamePacketListenerImpl(player), null, server));
        } else {
            act(player(words[0]), words, line);
        }
    }

    private static void act(ServerPlayer player, String[] words, String line) {
        switch (words[1].startsWith("/") ? "/" : words[1]) {
            case "/" -> server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.substring(line.indexOf('/')));
            case "moves" -> player.teleportTo(server.getLevel(new ResourceKey<>(Identifier.withDefaultNamespace(words.length > 5 ? words[5] : "overworld"))),
                    Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0.0F, 0.0F);
            case "where" -> System.out.printf("%s in %s at %.1f %.1f %.1f health %.1f may-fly %b flying %b %s%n", player.getScoreboardName(),
                    player.level().dimension().location(), player.getX(), player.getY(), player.getZ(), player.getHealth(),
                    player.getAbilities().mayfly, player.getAbilities().flying, player.gameMode.getGameModeForPlayer());
            case "dies" -> die(player);
            case "hurt" -> {
                float amount = Float.parseFloat(words[2]);
                if (ServerLivingEntityEvents.ALLOW_DAMAGE.listeners().stream().allMatch(listener -> listener.allowDamage(player, null, amount))) {
                    player.setHealth(player.getHealth() - amount);
                }
                System.out.println(player.getScoreboardName() + " health " + player.getHealth());
                if (player.getHealth() <= 0.0F) {
                    die(player);
                }
            }
            case "gamemode" -> {
                player.gameMode.changeGameModeForPlayer(GameType.valueOf(words[2].toUpperCase()));
                act(player, new String[] {words[0], "where"}, line);
            }
            case "clicks" -> {
                if (player.containerMenu == null) {
                    System.out.println(player.getScoreboardName() + " has no menu open");
                } else {
                    player.containerMenu.clicked(Integer.parseInt(words[2]), 0, ClickType.PICKUP, player);
                }
            }
            default -> System.out.println("Unknown console line: " + line);
        }
    }

    private static void die(ServerPlayer player) {
        System.out.println(player.getScoreboardName() + " died");
        ServerLivingEntityEvents.AFTER_DEATH.listeners().forEach(listener -> listener.afterDeath(player, null));
        ServerPlayer respawned = new ServerPlayer(server, server.overworld(), player.getScoreboardName());
        respawned.restoreFrom(player, false);
        respawned.teleportTo(server.overworld(), 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        server.getPlayerList().getPlayers().replaceAll(other -> other == player ? respawned : other);
        System.out.println(player.getScoreboardName() + " respawned");
        ServerPlayerEvents.AFTER_RESPAWN.listeners().forEach(listener -> listener.afterRespawn(player, respawned, false));
    }

    private static void mob(String kind, ServerPlayer player) {
        ServerLevel level = (ServerLevel) player.level();
        BlockPos feet = player.blockPosition();
        Entity mob = kind.equals("creeper") ? new Creeper(level) : kind.equals("enderman") ? new EnderMan(level) : new Ravager(level);
        mob.teleportTo(level, player.getX(), player.getY(), player.getZ(), 0.0F, 0.0F);
        if (mob instanceof Creeper creeper) {
            creeper.explodeCreeper();
        } else if (mob instanceof EnderMan enderman) {
            EnderMan.EndermanTakeBlockGoal goal = new EnderMan.EndermanTakeBlockGoal(enderman);
            if (goal.canUse()) {
                goal.tick();
            }
            System.out.println("enderman carries " + enderman.getCarriedBlock());
        } else {
            level.setBlock(feet, Blocks.WHEAT.defaultBlockState(), 3);
            Blocks.WHEAT.entityInside(level.getBlockState(feet), level, feet, mob);
        }
        System.out.println(kind + " beside " + player.getScoreboardName() + ": feet " + level.getBlockState(feet) + ", below " + level.getBlockState(feet.below()));
    }

    private static ServerPlayer player(String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player == null) {
            throw new IllegalArgumentException("no player named " + name + " is online");
        }
        return player;
    }
}
