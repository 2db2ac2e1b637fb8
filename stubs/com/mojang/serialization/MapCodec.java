// Stand-in for Mojang's DataFixerUpper: MapCodec (fields within one map).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;

public record MapCodec<A>(BiFunction<DynamicOps<Object>, A, Map<String, Object>> enc, BiFunction<DynamicOps<Object>, Map<String, Object>, DataResult<A>> dec) {
    public Map<String, Object> encode(DynamicOps<Object> o, A a) { return enc.apply(o, a); }
    public DataResult<A> decode(DynamicOps<Object> o, Map<String, Object> m) { return dec.apply(o, m); }
    public Codec<A> codec() { return Codec.of((o, a) -> DataResult.success(o.createMap(encode(o, a))), (o, t) -> o.getMap(t).flatMap(m -> decode(o, m))); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
}
