/*
 * Holds one package-visible value fixed by the constructor, without an accessor.
 */
package com.lorvelia.housekeeper.company.nearby;

public class ValueWrapper<T> {
    T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
