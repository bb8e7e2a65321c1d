package app.cylenor;

import app.cache2.SingleValueDao;

/**
 * Stores at most one CyleNor value, per the single-value DAO it implements.
 */
public abstract class CyleNorDao implements SingleValueDao<CyleNor> {
}
