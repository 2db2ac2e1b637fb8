// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public record MapCodec<A>(Function<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
    public Codec<A> codec() { return Codec.of(value -> encoder.apply(value), value -> decoder.apply((Map<String, Object>) value)); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
}
