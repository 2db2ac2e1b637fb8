// The example server, standing in for the host program and the Fabric loader. main applies the
// mixin configs named in fabric.mod.json with the served mixin runtime, then loads this class
// again through the transforming class loader and runs its console: it starts the mod, fires the
// Fabric events where a server would, and reads one action a line.
package ppe.example;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ExampleServer extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = ExampleServer.class.getClassLoader();
    private static IConsumer<Phase> phase;
    private static IMixinTransformer transformer;
    private static MinecraftServer server;
    private final Map<String, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Throwable {
        MixinBootstrap.init();
        JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject().getAsJsonArray("mixins")
                .forEach(config -> Mixins.addConfiguration(config.getAsString()));
        phase.accept(Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.SERVER);
        transformer = ((ExampleServer) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ClassLoader transforming = new ClassLoader(PARENT) {
            @Override
            protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.matches("(net\\.(minecraft|fabricmc)|com\\.mojang|me\\.norbedor|ppe)\\..*")) return super.loadClass(name, resolve);
                Class<?> loaded = findLoadedClass(name);
                byte[] bytes = loaded == null ? transformer.transformClassBytes(name, name, bytes(name)) : null;
                return loaded != null ? loaded : defineClass(name, bytes, 0, bytes.length);
            }
        };
        try {
            transforming.loadClass(ExampleServer.class.getName()).getMethod("console", String.class).invoke(null, args.length > 0 ? args[0] : "world");
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void console(String world) throws Exception {
        JsonParser.parseReader(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints")
                .getAsJsonArray("main").forEach(entrypoint -> {
                    try {
                        ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
        server = new MinecraftServer(Path.of(world));
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(server.getCommands().getDispatcher(), null, null));
        ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(server));
        System.out.println("Server started");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                run(line.split(" "), line);
            } catch (RuntimeException e) {
                System.out.println("Bad line: " + line);
            }
        }
        server.getDataStorage().saveAndJoin();
        ServerLifecycleEvents.SERVER_STOPPED.listeners().forEach(listener -> listener.onServerStopped(server));
        System.out.println("Server stopped");
    }

    private static void run(String[] words, String line) {
        String action = line.startsWith("/") ? "console" : words[0].matches("tick|op|creeper|enderman|ravager") ? words[0] : words[1].startsWith("/") ? "/" : words[1];
        ServerPlayer player = server.getPlayerList().getPlayerByName(words[action.equals(words[0]) ? 1 : 0]);
        switch (action) {
            case "console" -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line);
            case "/" -> server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.substring(line.indexOf('/')));
            case "tick" -> {
                for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(server));
            }
            case "op" -> player.permissionLevel = 4;
            case "joins" -> {
                ServerPlayer joined = spawn(new ServerPlayer(server, words[0]), " joined");
                ServerPlayConnectionEvents.JOIN.listeners().forEach(listener -> listener.onPlayReady(new ServerGamePacketListenerImpl(joined), null, server));
            }
            case "moves" -> player.teleportTo(server.getLevel(words.length > 5 && words[5].equals("the_nether") ? Level.NETHER : Level.OVERWORLD),
                    Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
            case "dies" -> die(player);
            case "hurt" -> {
                float amount = Float.parseFloat(words[2]);
                if (ServerLivingEntityEvents.ALLOW_DAMAGE.listeners().stream().allMatch(listener -> listener.allowDamage(player, null, amount))) {
                    player.health = Math.max(0, player.health - amount);
                }
                System.out.println(words[0] + " health " + player.health);
                if (player.health == 0) die(player);
            }
            case "clicks" -> player.containerMenu.clicked(Integer.parseInt(words[2]), 0, ClickType.PICKUP, player);
            case "creeper", "enderman", "ravager" -> mob(action, player, (ServerLevel) player.level(), player.blockPosition());
            default -> {
                if (action.equals("gamemode")) player.gameMode.changeGameModeForPlayer(GameType.valueOf(words[2].toUpperCase()));
                System.out.printf("%s in %s at %.1f %.1f %.1f health %.1f may-fly %b flying %b %s%n", words[0], player.level().dimension().location(), player.getX(),
                        player.getY(), player.getZ(), player.health, player.getAbilities().mayfly, player.getAbilities().flying, player.gameMode.gameModeForPlayer);
            }
        }
    }

    private static ServerPlayer spawn(ServerPlayer player, String how) {
        server.getPlayerList().getPlayers().removeIf(other -> other.getUUID().equals(player.getUUID()));
        server.getPlayerList().getPlayers().add(player);
        player.teleportTo(server.overworld(), 0.5, 64, 0.5, 0, 0);
        System.out.println(player.getScoreboardName() + how);
        return player;
    }

    // A new player object respawns at the world spawn, keeping rights and game mode as a server does.
    private static void die(ServerPlayer player) {
        System.out.println(player.getScoreboardName() + " died");
        ServerLivingEntityEvents.AFTER_DEATH.listeners().forEach(listener -> listener.afterDeath(player, null));
        ServerPlayer respawned = spawn(new ServerPlayer(server, player.getScoreboardName()), " respawned");
        respawned.permissionLevel = player.permissionLevel;
        respawned.gameMode.changeGameModeForPlayer(player.gameMode.gameModeForPlayer);
        ServerPlayerEvents.AFTER_RESPAWN.listeners().forEach(listener -> listener.afterRespawn(player, respawned, false));
    }

    // The mob acts where the player stands: a creeper explodes, an enderman takes the block below,
    // a ravager walks into a crop planted there.
    private static void mob(String kind, ServerPlayer player, ServerLevel level, BlockPos feet) {
        Entity mob = kind.equals("creeper") ? new Creeper(level) : kind.equals("enderman") ? new EnderMan(level) : new Ravager(level);
        mob.teleportTo(level, player.getX(), player.getY(), player.getZ(), 0, 0);
        if (mob instanceof Creeper creeper) creeper.explodeCreeper();
        if (mob instanceof EnderMan enderman && new EnderMan.EndermanTakeBlockGoal(enderman).canUse()) new EnderMan.EndermanTakeBlockGoal(enderman).tick();
        if (mob instanceof Ravager) {
            level.setBlock(feet, Blocks.WHEAT.defaultBlockState(), 3);
            Blocks.WHEAT.entityInside(level.getBlockState(feet), level, feet, mob);
        }
        System.out.println(kind + " beside " + player.getScoreboardName() + ": feet " + level.getBlockState(feet) + ", below " + level.getBlockState(feet.below()));
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // The mixin service: this class is also the class, bytecode and global property provider.
    @Override
    public void wire(Phase initial, IConsumer<Phase> phaseConsumer) {
        super.wire(initial, phaseConsumer);
        phase = phaseConsumer;
    }

    @Override
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public String getName() { return "ExampleServer"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, PARENT); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, true, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key.toString(), value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key.toString(), defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return getProperty(key, defaultValue); }
}
