// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public interface Codec<A> {
  Codec<Integer> INT = of(value -> value, value -> ((Number) value).intValue());
  Codec<Double> DOUBLE = of(value -> value, value -> ((Number) value).doubleValue());
  Codec<Float> FLOAT = of(value -> value, value -> ((Number) value).floatValue());
  Codec<String> STRING = of(value -> value, value -> (String) value);
  Object encode(A value);
  A decode(Object value);

  default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.fromPlain(encode(input))); }

  default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
    try {
      return DataResult.success(decode(ops.toPlain(input)));
    } catch (RuntimeException e) {
      return DataResult.error(e::getMessage);
    }
  }

  static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
    return new Codec<>() {
      public Object encode(A value) { return encoder.apply(value); }
      public A decode(Object value) { return decoder.apply(value); }
    };
  }

  static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
    return new MapCodec<>(pair -> {
      Map<String, Object> map = new HashMap<>(first.encoder().apply(pair.getFirst()));
      map.putAll(second.encoder().apply(pair.getSecond()));
      return map;
    }, map -> Pair.of(first.decoder().apply(map), second.decoder().apply(map)));
  }

  default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
    return of(value -> encode(from.apply(value)), value -> to.apply(decode(value)));
  }

  default Codec<A> validate(Function<A, DataResult<A>> check) {
    // Only decoding is checked here; the library's validate checks encoding as well.
    return of(this::encode, value -> check.apply(decode(value)).getOrThrow());
  }

  default Codec<List<A>> listOf() {
    return of(list -> list.stream().map(this::encode).toList(), value -> ((List<Object>) value).stream().map(this::decode).toList());
  }

  default MapCodec<A> fieldOf(String name) {
    return optionalFieldOf(name, null);
  }

  // Absent, the default is taken (none for fieldOf); present, the value must decode.
  default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
    return new MapCodec<>(value -> Map.of(name, encode(value)), map -> map.containsKey(name) ? decode(map.get(name))
        : Optional.ofNullable(defaultValue).orElseThrow(() -> new IllegalStateException("No key " + name)));
  }

  // Codecs work on plain values (numbers, strings, lists, string-keyed maps) that the ops convert.
  interface DynamicOps<T> {
    T fromPlain(Object value);
    Object toPlain(T input);
  }

  record MapCodec<A>(Function<A, Map<String, Object>> encoder, Function<Map<String, Object>, A> decoder) {
    public Codec<A> codec() { return Codec.of(value -> encoder.apply(value), value -> decoder.apply((Map<String, Object>) value)); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }
  }
}
