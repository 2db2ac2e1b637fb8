// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.Map;
import java.util.stream.Stream;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    public Tag createNumeric(Number value) { return new Tag.Value(value); }
    public Tag createString(String value) { return new Tag.Value(value); }
    public Tag createList(Stream<Tag> values) { return new Tag.Value(values.toList()); }

    public Tag createMap(Map<String, Tag> map) {
        CompoundTag tag = new CompoundTag();
        tag.tags.putAll(map);
        return tag;
    }

    public <V> V get(Tag input, Class<V> type) {
        Object value = input instanceof CompoundTag compound ? compound.tags : input instanceof Tag.Value tag ? tag.value() : null;
        if (!type.isInstance(value)) throw new IllegalStateException("Not a " + type.getSimpleName() + ": " + input);
        return type.cast(value);
    }
}
