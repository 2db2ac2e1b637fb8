// Stand-in for DataFixerUpper. The fields of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record MapCodec<A>(BiFunction<DynamicOps<Object>, A, Map<String, Object>> encoder, BiFunction<DynamicOps<Object>, Map<String, Object>, A> decoder) {
    public Codec<A> codec() { return Codec.of((ops, value) -> ops.createMap(encoder.apply(ops, value)), (ops, input) -> decoder.apply(ops, (Map<String, Object>) ops.get(input, Map.class))); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
}
