// Stand-in for Mojang's DataFixerUpper: DataResult (a value or an error).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> message) {
    public static <R> DataResult<R> success(R r) { return new DataResult<>(r, null); }
    public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(null, m); }
    public <U> DataResult<U> map(Function<? super R, ? extends U> f) { return message == null ? success(f.apply(value)) : error(message); }
    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> f) { return message == null ? f.apply(value) : error(message); }
    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }

    public R getOrThrow() {
        if (message != null) throw new IllegalStateException(message.get());
        return value;
    }
}
