package additionalservices;

import app.cache2.Cache;

/**
 * Abstract base that fixes the cache's key as a String and its value as AdditionalService.
 */
public abstract class AdditionalServiceStore implements Cache<String, AdditionalService> {

    /** Deletes the row of one msisdn, the key the store saves under. */
    public abstract void deleteByMsisdn(String msisdn);

    @Override
    public void deleteById(String msisdn) {
        deleteByMsisdn(msisdn);
    }
}
