/*
 * Exposes the stored credit limit as a single-value cache. It gets the credit limit database from
 * a provider and asks CreditLimitDatabaseModule for that database's DAO. The type it produces is
 * app.cache2's SingleValueCache, written in full because it shares its simple name with the
 * imported app.cache type.
 */
package creditlimit;

import app.cache.SingleValueCache;
import creditlimit3.CreditLimitDatabaseModule;
import creditlimit3.CreditLimitEntity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditlimitrepository.CreditLimitDatabase;

/**
 * The stored credit limit: the database's single value dao.
 */
public final class CreditLimitModule_ProvideSourceFactory implements Factory<app.cache2.SingleValueCache<CreditLimitEntity>> {
    /**
     * Gives the credit limit database that owns the DAO.
     */
    private final Provider<CreditLimitDatabase> databaseProvider;

    public CreditLimitModule_ProvideSourceFactory(Provider<CreditLimitDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CreditLimitModule_ProvideSourceFactory create(Provider<CreditLimitDatabase> databaseProvider) {
        return new CreditLimitModule_ProvideSourceFactory(databaseProvider);
    }

    /**
     * A null DAO throws a NullPointerException through checkNotNullFromProvides.
     */
    public static app.cache2.SingleValueCache<CreditLimitEntity> provide(CreditLimitDatabase database) {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitDao(database));
    }

    /**
     * Asks the provider for a database on each call and returns that database's DAO.
     */
    @Override
    public app.cache2.SingleValueCache<CreditLimitEntity> get() {
        return provide(databaseProvider.get());
    }
}
