package remotecache;

import app.cache2.Cache;

/**
 * Marker base that fixes the cache contract to String keys and RemoteCacheKey values.
 */
public abstract class BaseRemoteCacheKeyDao implements Cache<String, RemoteCacheKey> {
}
