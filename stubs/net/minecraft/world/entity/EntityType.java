package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;

// Stand-in for Minecraft (the host program, not rebuilt here): entity types (those used here).
public final class EntityType {
    public static final EntityType PLAYER = new EntityType("player");
    public static final EntityType CREEPER = new EntityType("creeper");
    public static final EntityType ENDERMAN = new EntityType("enderman");
    public static final EntityType RAVAGER = new EntityType("ravager");
    private final Identifier key;

    private EntityType(String path) {
        key = Identifier.withDefaultNamespace(path);
    }

    public static Identifier getKey(EntityType type) {
        return type.key;
    }
}
