/*
 * Holds the mod's saved state as in-memory collections on a SavedData, keyed by player UUID except
 * warps, which are keyed by name and shared. Callers change a collection and then call setDirty so
 * the game writes it out.
 */
package me.norbedor.mods.ppe_essentials;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.level.saveddata.SavedData;

// backNotice and firstJoinNotice hold the players already given that notice.
abstract class PpePlayerDataStore extends SavedData {
    final Map<UUID, PpeLocation> homes = new HashMap<>();
    final Map<UUID, PpeLocation> deathBacks = new HashMap<>();
    final Map<UUID, PpeLocation> teleportBacks = new HashMap<>();
    final Map<String, PpeLocation> warps = new HashMap<>();
    final Set<UUID> tpaAuto = new HashSet<>();
    final Set<UUID> fly = new HashSet<>();
    final Set<UUID> god = new HashSet<>();
    final Set<UUID> backNotice = new HashSet<>();
    final Set<UUID> firstJoinNotice = new HashSet<>();
}
