// The example server, standing in for the server and the Fabric loader: it starts the mod, fires the
// Fabric events and reads one action a line. It applies no mixins.
package ppe.example;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.Path;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.Level;

public final class ExampleServer {
  private static MinecraftServer server;

  public static void main(String[] args) throws Exception {
    // Only the first main entrypoint runs; Fabric Loader runs every one listed.
    String entrypoint = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject()
        .getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
    ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
    server = new MinecraftServer(Path.of(args[0]));
    // Registry access and environment are passed as null, unlike in Fabric.
    CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(server.getCommands().getDispatcher(), null, null));
    ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(server));
    System.out.println("Server started");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    // There is no tick loop, so END_SERVER_TICK listeners never run.
    for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
      try {
        run(line.split(" "), line);
      } catch (RuntimeException e) {
        System.out.println("Bad line: " + e);
      }
    }
    server.getDataStorage().saveAndJoin();
    ServerLifecycleEvents.SERVER_STOPPED.forEach(listener -> listener.accept(server));
  }

  private static void run(String[] words, String line) {
    ServerPlayer player = server.getPlayerList().getPlayerByName(words[words[0].equals("op") ? 1 : 0]);
    switch (line.startsWith("/") ? "console" : words[0].equals("op") ? "op" : words[1].startsWith("/") ? "/" : words[1]) {
      case "console" -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line);
      case "/" -> server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.substring(line.indexOf('/')));
      case "op" -> player.permissionLevel = 4;
      case "joins" -> {
        ServerPlayer joined = spawn(new ServerPlayer(server, words[0]), " joined");
        // The packet sender is null here.
        ServerPlayConnectionEvents.JOIN.forEach(listener -> listener.onPlayReady(new ServerGamePacketListenerImpl(joined), null, server));
      }
      case "moves" -> player.teleportTo(server.getLevel(words.length > 5 ? Level.NETHER : Level.OVERWORLD), Double.parseDouble(words[2]),
          Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
      case "dies" -> die(player);
      // The damage source is null and the amount is fixed at 1.
      case "hurt" -> System.out.println(words[0] + " hurt " + ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(player, null, 1)));
      case "clicks" -> player.containerMenu.clicked(Integer.parseInt(words[2]), 0, ClickType.PICKUP, player);
      default -> System.out.printf("%s in %s at %.1f %.1f %.1f may-fly %b%n", words[0], player.level().dimension().location(), player.getX(),
          player.getY(), player.getZ(), player.getAbilities().mayfly);
    }
  }

  private static ServerPlayer spawn(ServerPlayer player, String how) {
    server.getPlayerList().removeIf(other -> other.getUUID().equals(player.getUUID()));
    server.getPlayerList().add(player);
    player.teleportTo(server.getLevel(Level.OVERWORLD), 0.5, 64, 0.5, 0, 0);
    System.out.println(player.getScoreboardName() + how);
    return player;
  }

  private static void die(ServerPlayer player) {
    System.out.println(player.getScoreboardName() + " died");
    ServerLivingEntityEvents.AFTER_DEATH.forEach(listener -> listener.accept(player, null));
    // Respawning builds a fresh player and copies only the name and the permission level.
    ServerPlayer respawned = spawn(new ServerPlayer(server, player.getScoreboardName()), " respawned");
    respawned.permissionLevel = player.permissionLevel;
    ServerPlayerEvents.AFTER_RESPAWN.forEach(listener -> listener.afterRespawn(player, respawned, false));
  }
}
