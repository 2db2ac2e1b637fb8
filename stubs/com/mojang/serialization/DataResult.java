// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> error) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public <U> DataResult<U> map(Function<? super R, ? extends U> function) { return flatMap(value -> success(function.apply(value))); }
    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) { return error == null ? function.apply(value) : error(error); }

    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error.get());
        return value;
    }
}
