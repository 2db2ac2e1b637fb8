// Stand-in for Minecraft.
package net.minecraft.nbt;

import com.mojang.serialization.*;
import java.util.Map;
import java.util.stream.Stream;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    public Tag createNumeric(Number n) { return new Tag.Value(n); }
    public Tag createString(String s) { return new Tag.Value(s); }
    public Tag createList(Stream<Tag> s) { return new Tag.Many(s.toList()); }
    public Tag createMap(Map<String, Tag> m) { CompoundTag t = new CompoundTag(); t.tags.putAll(m); return t; }
    public DataResult<Number> getNumberValue(Tag t) { return t instanceof Tag.Value v && v.value() instanceof Number n ? DataResult.success(n) : error("number", t); }
    public DataResult<String> getStringValue(Tag t) { return t instanceof Tag.Value v && v.value() instanceof String s ? DataResult.success(s) : error("string", t); }
    public DataResult<Stream<Tag>> getStream(Tag t) { return t instanceof Tag.Many l ? DataResult.success(l.items().stream()) : error("list", t); }
    public DataResult<Map<String, Tag>> getMap(Tag t) { return t instanceof CompoundTag c ? DataResult.success(c.tags) : error("compound", t); }
    private static <R> DataResult<R> error(String kind, Tag t) { return DataResult.error(() -> "Not a " + kind + ": " + t); }
}
