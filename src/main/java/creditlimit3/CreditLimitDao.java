package creditlimit3;

import app.cache2.SingleValueCache;

/**
 * The DAO of the single CreditLimitEntity row, as the store contract the repository saves through.
 */
public abstract class CreditLimitDao implements SingleValueCache<CreditLimitEntity> {
}
