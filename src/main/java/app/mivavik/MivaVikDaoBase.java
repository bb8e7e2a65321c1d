package app.mivavik;

import app.cache2.Cache;

/**
 * Binds the keyed cache contract to MivaVikLimits keyed by the msisdn string.
 */
public abstract class MivaVikDaoBase implements Cache<String, MivaVikLimits> {
}
