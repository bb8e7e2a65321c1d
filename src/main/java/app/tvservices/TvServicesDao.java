package app.tvservices;

import app.cache2.Cache;

/**
 * The Room DAO of the TV services table, keyed by billing account through the Cache interface.
 */
public abstract class TvServicesDao implements Cache<String, TvServicesEntity> {
}
