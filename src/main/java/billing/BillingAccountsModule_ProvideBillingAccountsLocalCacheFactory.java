/*
 * Provides the app.cache2 SingleValueCache of billing accounts that
 * BillingAccountsModule.provideAccountsDao builds from the database. create and the constructor
 * only store the database provider, which is asked on each get(), so the database is resolved no
 * earlier than the first request for this cache.
 */
package billing;

import app.billing2.BillingAccountsModule;
import app.cache2.SingleValueCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase;

/**
 * Dagger factory: The billing accounts row of the database.
 */
public final class BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory implements Factory<SingleValueCache<BillingAccounts>> {
    private final Provider<BillingAccountsDatabase> database;

    public BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory(Provider<BillingAccountsDatabase> database) {
        this.database = database;
    }

    public static BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory create(Provider<BillingAccountsDatabase> database) {
        return new BillingAccountsModule_ProvideBillingAccountsLocalCacheFactory(database);
    }

    @Override
    public SingleValueCache<BillingAccounts> get() {
        // A null from the module method throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideAccountsDao(database.get()));
    }
}
