package app.cache2;

/**
 * An interface for a cache that stores a single value.
 *
 * @param <Value> The type of value stored in the cache.
 */
public interface SingleValueCache<Value> {

    /**
     * Stores the specified value in the cache.
     *
     * @param value the value to store in the cache
     */
    void store(Value value);

    /**
     * Loads the value from the cache.
     *
     * @return the value in the cache
     */
    Value load();

    /**
     * Clears the cache, deleting any stored value.
     */
    void clear();
}
