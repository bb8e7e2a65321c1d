package app.quadalia;

import app.cache2.Cache;

/**
 * Room DAO of the retail stores, keyed by the store id as text; the generated subclass holds the
 * queries.
 */
public abstract class RetailStoreDao implements Cache<String, CustomerSupportRetailStore> {
}
