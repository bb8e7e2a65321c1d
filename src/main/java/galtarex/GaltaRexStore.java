package galtarex;

import app.cache2.Cache;

/**
 * Abstract store class which will be used to handle caching data.
 */
public abstract class GaltaRexStore implements Cache<String, MsisdnGaltaRex> {
    public abstract MsisdnGaltaRex findByMsisdn(String msisdn);

    public abstract void deleteByMsisdn(String msisdn);

    /** The cache's lookup and removal by key are the generated DAO's queries. */
    @Override
    public MsisdnGaltaRex getById(String key) {
        return findByMsisdn(key);
    }

    @Override
    public void deleteById(String key) {
        deleteByMsisdn(key);
    }
}
