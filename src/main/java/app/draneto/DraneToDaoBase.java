package app.draneto;

import app.cache2.Cache;

/**
 * Base DAO (Data Access Object) abstraction for TV Services Transactions.
 *
 * The operations are declared by the Cache interface and implemented
 * by DraneToDaoImpl.
 */
public abstract class DraneToDaoBase
        implements Cache<String, TvServicesTransactionsEntity> {
}
