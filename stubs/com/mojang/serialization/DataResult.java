// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * Success differs from error only by a null error supplier, whereas DataFixerUpper's DataResult
 * has distinct success and error types.
 */
public record DataResult<R>(R value, Supplier<String> error) {
  public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
  public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

  public R getOrThrow() {
    if (error != null) throw new IllegalStateException(error.get());
    return value;
  }
}
