/*
 * Adapts a key-based DAO to the Cache interface. getById and deleteById forward unchanged to the
 * abstract getByKey and deleteByKey that subclasses implement.
 */
package remotecache;

import app.cache2.Cache;

public abstract class BaseRemoteCacheKeyDao implements Cache<String, RemoteCacheKey> {
    public abstract RemoteCacheKey getByKey(String key);

    public abstract void deleteByKey(String key);

    @Override
    public RemoteCacheKey getById(String key) {
        return getByKey(key);
    }

    @Override
    public void deleteById(String key) {
        deleteByKey(key);
    }
}
