package app.cache2;

import java.util.List;

/**
 * An interface for a cache that stores items by key.
 *
 * @param <Key> The type of keys used to identify items.
 * @param <Value> The type of items stored in the cache.
 */
public interface Cache<Key, Value> {

    /**
     * Inserts the specified item into the cache.
     *
     * @param item the item to insert
     */
    void insert(Value item);

    /**
     * Inserts all the specified items into the cache.
     *
     * @param items the items to insert
     */
    void insertAll(List<? extends Value> items);

    /**
     * Returns the value associated with the specified key, or null if there is no such mapping.
     *
     * @param key the key to look up
     * @return the value associated with the key, or null if there is no such mapping
     */
    Value getById(Key key);

    /**
     * Returns a list of all values in the cache, or an empty list if there are no mappings.
     *
     * @return a list of all values in the cache, or an empty list if there are no mappings
     */
    List<Value> getMsisdn();

    /**
     * Deletes the value associated with the specified key from the cache.
     *
     * @param key the key whose mapping should be deleted
     */
    void deleteById(Key key);

    /**
     * Removes all mappings from the cache.
     */
    void clear();

}
