package offer2;

import app.cache2.Cache;

/**
 * The Room DAO of the offers table, keyed by msisdn through the Cache interface.
 */
public abstract class OfferDao implements Cache<String, OfferEntity> {
}
