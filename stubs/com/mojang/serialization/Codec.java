// Stand-in for DataFixerUpper. Inside, failures are thrown and parse turns them into an error result.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public interface Codec<A> {
    Codec<Integer> INT = of(DynamicOps::createNumeric, (ops, input) -> ops.get(input, Number.class).intValue());
    Codec<Double> DOUBLE = of(DynamicOps::createNumeric, (ops, input) -> ops.get(input, Number.class).doubleValue());
    Codec<Float> FLOAT = of(DynamicOps::createNumeric, (ops, input) -> ops.get(input, Number.class).floatValue());
    Codec<String> STRING = of(DynamicOps::createString, (ops, input) -> ops.get(input, String.class));

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    static <A> Codec<A> of(BiFunction<DynamicOps<Object>, A, Object> encoder, BiFunction<DynamicOps<Object>, Object, A> decoder) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success((T) encoder.apply((DynamicOps<Object>) ops, input)); }

            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
                try {
                    return DataResult.success(decoder.apply((DynamicOps<Object>) ops, input));
                } catch (IllegalStateException e) {
                    return DataResult.error(e::getMessage);
                }
            }
        };
    }

    private A decode(DynamicOps<Object> ops, Object input) { return parse(ops, input).getOrThrow(); }
    private Object encode(DynamicOps<Object> ops, A value) { return encodeStart(ops, value).getOrThrow(); }

    static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
        return new MapCodec<>((ops, pair) -> {
            Map<String, Object> map = new HashMap<>(first.encoder().apply(ops, pair.getFirst()));
            map.putAll(second.encoder().apply(ops, pair.getSecond()));
            return map;
        }, (ops, map) -> Pair.of(first.decoder().apply(ops, map), second.decoder().apply(ops, map)));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((ops, value) -> encode(ops, from.apply(value)), (ops, input) -> to.apply(decode(ops, input)));
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return of(this::encode, (ops, input) -> check.apply(decode(ops, input)).getOrThrow());
    }

    default Codec<List<A>> listOf() {
        return of((ops, list) -> ops.createList(list.stream().map(value -> encode(ops, value))), (ops, input) -> ((List<Object>) ops.get(input, List.class)).stream().map(value -> decode(ops, value)).toList());
    }

    default MapCodec<A> fieldOf(String name) {
        return optionalFieldOf(name, null);
    }

    // Absent is an error for fieldOf (no default); a present value that fails is always an error.
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>((ops, value) -> Map.of(name, encode(ops, value)), (ops, map) -> {
            if (map.containsKey(name)) return decode(ops, map.get(name));
            return Optional.ofNullable(defaultValue).orElseThrow(() -> new IllegalStateException("No key " + name));
        });
    }
}
