package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;
import java.util.stream.Stream;

// Stand-in for Minecraft (the host program, not rebuilt here): the codec operations over tags.
public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    public Tag createNumeric(Number value) {
        return new Tag.Value(value);
    }

    public Tag createString(String value) {
        return new Tag.Value(value);
    }

    public Tag createList(Stream<Tag> input) {
        return new Tag.Many(input.toList());
    }

    public Tag createMap(Map<String, Tag> map) {
        CompoundTag tag = new CompoundTag();
        tag.tags.putAll(map);
        return tag;
    }

    public DataResult<Number> getNumberValue(Tag input) {
        return input instanceof Tag.Value value && value.value() instanceof Number number
                ? DataResult.success(number) : DataResult.error(() -> "Not a number: " + input);
    }

    public DataResult<String> getStringValue(Tag input) {
        return input instanceof Tag.Value value && value.value() instanceof String string
                ? DataResult.success(string) : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<Stream<Tag>> getStream(Tag input) {
        return input instanceof Tag.Many list
                ? DataResult.success(list.items().stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    public DataResult<Map<String, Tag>> getMap(Tag input) {
        return input instanceof CompoundTag compound
                ? DataResult.success(compound.tags) : DataResult.error(() -> "Not a compound: " + input);
    }
}
