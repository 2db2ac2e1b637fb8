// Stand-in for Mojang's DataFixerUpper: Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<Integer> INT = num(Number::intValue);
    Codec<Double> DOUBLE = num(Number::doubleValue);
    Codec<Float> FLOAT = num(Number::floatValue);
    Codec<String> STRING = of((o, s) -> DataResult.success(o.createString(s)), DynamicOps::getStringValue);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    private static <N extends Number> Codec<N> num(Function<Number, N> f) {
        return of((o, n) -> DataResult.success(o.createNumeric(n)), (o, t) -> o.getNumberValue(t).map(f));
    }

    // An IllegalStateException thrown inside (e.g. by getOrThrow) becomes an error result.
    @SuppressWarnings("unchecked")
    static <A> Codec<A> of(BiFunction<DynamicOps<Object>, A, DataResult<Object>> enc, BiFunction<DynamicOps<Object>, Object, DataResult<A>> dec) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> o, A a) { return (DataResult<T>) safe(() -> enc.apply((DynamicOps<Object>) o, a)); }
            public <T> DataResult<A> parse(DynamicOps<T> o, T t) { return safe(() -> dec.apply((DynamicOps<Object>) o, t)); }
        };
    }

    private static <R> DataResult<R> safe(Supplier<DataResult<R>> s) {
        try { return s.get(); } catch (IllegalStateException e) { return DataResult.error(e::getMessage); }
    }

    static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> f, MapCodec<S> s) {
        return new MapCodec<>((o, p) -> {
            Map<String, Object> m = new LinkedHashMap<>(f.encode(o, p.getFirst()));
            m.putAll(s.encode(o, p.getSecond()));
            return m;
        }, (o, m) -> f.decode(o, m).flatMap(a -> s.decode(o, m).map(b -> Pair.of(a, b))));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((o, b) -> encodeStart(o, from.apply(b)), (o, t) -> parse(o, t).map(to));
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return of((o, a) -> check.apply(a).flatMap(v -> encodeStart(o, v)), (o, t) -> parse(o, t).flatMap(check));
    }

    default Codec<List<A>> listOf() {
        return of((o, l) -> DataResult.success(o.createList(l.stream().map(a -> encodeStart(o, a).getOrThrow()))),
                (o, t) -> o.getStream(t).map(s -> s.map(e -> parse(o, e).getOrThrow()).toList()));
    }

    default MapCodec<A> fieldOf(String name) { return field(name, DataResult.error(() -> "No key " + name)); }
    default MapCodec<A> optionalFieldOf(String name, A def) { return field(name, DataResult.success(def)); }

    private MapCodec<A> field(String name, DataResult<A> absent) {
        return new MapCodec<>((o, a) -> Map.of(name, encodeStart(o, a).getOrThrow()), (o, m) -> m.containsKey(name) ? parse(o, m.get(name)) : absent);
    }
}
