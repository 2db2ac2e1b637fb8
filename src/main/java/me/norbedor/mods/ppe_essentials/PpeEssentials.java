/*
 * Mod entry point: on initialization it loads config, hooks command registration into each command
 * dispatcher and registers the server event handlers.
 */
package me.norbedor.mods.ppe_essentials;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PpeEssentials implements ModInitializer {
    public static final String MODID = "ppe_essentials";

    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        // Loaded before any callback is registered, so command and event handlers see config
        // values from their first call.
        PpeConfig.load();
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                PpeCommands.registerCommands(dispatcher));
        PpeEvents.register();
    }
}
