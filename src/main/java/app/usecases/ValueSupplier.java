/*
 * Returns a value directly, without parameters or any reactive wrapper.
 */
package app.usecases;

public interface ValueSupplier<T> {
    T produce();
}
