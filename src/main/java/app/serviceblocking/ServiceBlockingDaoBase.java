package app.serviceblocking;

import app.cache2.Cache;

/**
 * Binds the cache contract to String keys; the implementation below keys rows by msisdn.
 */
public abstract class ServiceBlockingDaoBase implements Cache<String, ServiceBlockingEntity> {

    /** The row of one msisdn, or null when none is stored. */
    public abstract ServiceBlockingEntity findByMsisdn(String msisdn);

    public abstract void deleteByMsisdn(String msisdn);

    @Override
    public ServiceBlockingEntity getById(String msisdn) {
        return findByMsisdn(msisdn);
    }

    @Override
    public void deleteById(String msisdn) {
        deleteByMsisdn(msisdn);
    }
}
