/*
 * Remembers only the latest accepted value; getValue returns null until accept is first called.
 */
package com.quatato;

/**
 * Keeps the last value it was given.
 */
class ValueStore<T> extends ValueConsumer<T> {
    private T value;

    @Override
    void accept(T notification) {
        value = notification;
    }

    T getValue() {
        return value;
    }
}
