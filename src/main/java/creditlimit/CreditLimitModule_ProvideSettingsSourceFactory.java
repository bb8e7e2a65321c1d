/*
 * Exposes the stored credit limit settings as a single-value cache. It gets the settings database
 * from a provider and asks CreditLimitDatabaseModule for that database's settings DAO. The type it
 * produces is app.cache2's SingleValueCache, written in full because the imported app.cache
 * SingleValueCache has the same simple name.
 */
package creditlimit;

import app.cache.SingleValueCache;
import app.creditlimit3.CreditLimitSettings;
import creditlimit3.CreditLimitDatabaseModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.creditlimitrepository.settings.CreditLimitSettingsDatabase;

/**
 * The stored credit limit settings: the settings database's single value dao.
 */
public final class CreditLimitModule_ProvideSettingsSourceFactory implements Factory<app.cache2.SingleValueCache<CreditLimitSettings>> {
    /**
     * Gives the settings database that owns the DAO.
     */
    private final Provider<CreditLimitSettingsDatabase> databaseProvider;

    public CreditLimitModule_ProvideSettingsSourceFactory(Provider<CreditLimitSettingsDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CreditLimitModule_ProvideSettingsSourceFactory create(Provider<CreditLimitSettingsDatabase> databaseProvider) {
        return new CreditLimitModule_ProvideSettingsSourceFactory(databaseProvider);
    }

    /**
     * A null DAO throws a NullPointerException through checkNotNullFromProvides.
     */
    public static app.cache2.SingleValueCache<CreditLimitSettings> provide(CreditLimitSettingsDatabase database) {
        return Preconditions.checkNotNullFromProvides(CreditLimitDatabaseModule.provideCreditLimitSettingsDao(database));
    }

    /**
     * Asks the provider for a database on each call and returns the DAO of whichever database it
     * gives.
     */
    @Override
    public app.cache2.SingleValueCache<CreditLimitSettings> get() {
        return provide(databaseProvider.get());
    }
}
