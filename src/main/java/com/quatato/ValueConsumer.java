/*
 * Abstract consumer of one value, here each built message presenter.
 */
package com.quatato;

abstract public class ValueConsumer<T> {
    abstract void accept(T notification);
}
