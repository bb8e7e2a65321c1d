/*
 * Callers reach the cached rows only through transactionsDao; TvServicesTransactionsDatabase_Impl
 * answers it with one lazily built DraneToDaoImpl.
 */
package lv.bite.manabite.data.repositories.tvservices.transactions;

import androidx.room.RoomDatabase;

import app.draneto.DraneToDaoBase;

/**
 * Room database of the TvServicesTransactionsEntity cache; the generated subclass supplies the schema, the open helper and
 * the accessor below.
 */
public abstract class TvServicesTransactionsDatabase extends RoomDatabase {

    public abstract DraneToDaoBase transactionsDao();

}
