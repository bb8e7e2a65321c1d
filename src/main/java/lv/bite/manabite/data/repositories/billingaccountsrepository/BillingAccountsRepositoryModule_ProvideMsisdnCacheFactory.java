/*
 * Dagger factory that supplies the String-keyed Cache of account number entries. On every get() it
 * passes the resolved BillingAccountsDatabase to BillingAccountsModule.provideTariffDao.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsModule;
import app.cache2.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory: The numbers table of the billing accounts database.
 */
public final class BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory implements Factory<Cache<String, BillingAccounts.AccountItem.Msisdn>> {
    private final Provider<BillingAccountsDatabase> database;

    public BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory(Provider<BillingAccountsDatabase> database) {
        this.database = database;
    }

    public static BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory create(Provider<BillingAccountsDatabase> database) {
        return new BillingAccountsRepositoryModule_ProvideMsisdnCacheFactory(database);
    }

    @Override
    public Cache<String, BillingAccounts.AccountItem.Msisdn> get() {
        // The database is fetched from its provider on each call. A null from the module method
        // fails here with a NullPointerException instead of being handed on.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideTariffDao(database.get()));
    }
}
