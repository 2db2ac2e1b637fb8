// Stand-in for Mojang's DataFixerUpper: DynamicOps (simplified).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createNumeric(Number n);
    T createString(String s);
    T createList(Stream<T> s);
    T createMap(Map<String, T> m);
    DataResult<Number> getNumberValue(T t);
    DataResult<String> getStringValue(T t);
    DataResult<Stream<T>> getStream(T t);
    DataResult<Map<String, T>> getMap(T t);
}
