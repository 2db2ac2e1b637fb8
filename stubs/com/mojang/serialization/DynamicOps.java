// Stand-in for DataFixerUpper. Maps are keyed by strings; get throws an IllegalStateException for the wrong type.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createNumeric(Number value);
    T createString(String value);
    T createList(Stream<T> values);
    T createMap(Map<String, T> map);
    <V> V get(T input, Class<V> type);
}
