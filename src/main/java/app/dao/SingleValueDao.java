/*
 * Bridges a DAO to the cache: an implementer writes insert only, and the default store forwards
 * each value to it.
 */
package app.dao;

import app.cache2.SingleValueCache;

/**
 * A Room DAO of one stored value whose write is named insert; store writes through it, so the DAO
 * serves as the value cache's storage (ValueCache).
 */
public interface SingleValueDao<Value> extends SingleValueCache<Value> {
    void insert(Value value);

    @Override
    default void store(Value value) {
        insert(value);
    }
}
