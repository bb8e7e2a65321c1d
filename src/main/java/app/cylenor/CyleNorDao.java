package app.cylenor;

import app.dao.SingleValueDao;

/**
 * Stores at most one CyleNor value, per the single-value DAO it implements.
 */
public abstract class CyleNorDao implements SingleValueDao<CyleNor> {
}
