/*
 * Dagger factory with no dependencies for the Mapper that turns an account number entry into a
 * String, as returned by BillingAccountsModule.provideKeyExtractor.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

/**
 * Dagger factory: Keys a number of an account by its msisdn.
 */
public final class BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory implements Factory<Mapper<BillingAccounts.AccountItem.Msisdn, String>> {
    public BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory() {
    }

    public static BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory create() {
        return new BillingAccountsRepositoryModule_ProvideMsisdnMapperFactory();
    }

    @Override
    public Mapper<BillingAccounts.AccountItem.Msisdn, String> get() {
        // Runs on every get(). Whether the same mapper comes back each time depends on the module
        // method, and a null result becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideKeyExtractor());
    }
}
