// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T fromPlain(Object value);
    Object toPlain(T input);
}
