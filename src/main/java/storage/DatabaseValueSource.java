package storage;

import app.cache2.SingleValueCache;

/**
 * A single value kept in a Room database: the dao the value cache loads, stores and clears it
 * through.
 *
 * @param <Value> The type of the stored value.
 */
public interface DatabaseValueSource<Value> extends SingleValueCache<Value> {
}
