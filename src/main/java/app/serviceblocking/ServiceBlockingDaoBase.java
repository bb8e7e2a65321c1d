package app.serviceblocking;

import app.cache2.Cache;

/**
 * Binds the cache contract to String keys; the implementation below keys rows by msisdn.
 */
public abstract class ServiceBlockingDaoBase implements Cache<String, ServiceBlockingEntity> {
}
