/*
 * Abstract holder whose subclasses set value; package code reads it through getValue.
 */
package com.lorvelia.housekeeper.company.nearby;

public abstract class ProtectedValueHolder<T> {

    protected T value;

    T getValue() {
        return value;
    }
}
