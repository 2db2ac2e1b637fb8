/*
 * Loads the mod's per-player data as Minecraft saved data, with a migration step first. get passes
 * the current data file path and a legacy path to the migration helper; if that returns data, it
 * replaces the stored entry, otherwise the stored instance is loaded or created.
 */
package me.norbedor.mods.ppe_essentials;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.SavedDataStorage;

public final class PpePlayerData extends PpePlayerDataStore {

	/**
	 * The constructor reference builds empty data when none is stored, and the codec reads and
	 * writes it.
	 */
	private static final SavedDataType<PpePlayerData> TYPE = new SavedDataType<>(
		Identifier.fromNamespaceAndPath(PpeEssentials.MODID, "player_data"),
		PpePlayerData::new,
		PpePlayerDataCodec.CODEC,
		null);

	public static PpePlayerData get(MinecraftServer server) {
		SavedDataStorage storage = server.getDataStorage();
		Path current = server.getWorldPath(LevelResource.DATA)
			.resolve(PpeEssentials.MODID)
			.resolve("player_data.dat");
		PpePlayerData migrated = PpePlayerDataMigrations.loadForMigration(server, current, PpePlayerDataMigrations.legacyPath(server));
		if (migrated == null) {
			return storage.computeIfAbsent(TYPE);
		}
		// Migrated data replaces the stored entry and is written out right away
		storage.set(TYPE, migrated);
		storage.saveAndJoin();
		return migrated;
	}
}
