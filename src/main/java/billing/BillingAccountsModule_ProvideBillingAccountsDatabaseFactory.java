/*
 * Provides the BillingAccountsDatabase by passing the context from its provider to
 * BillingAccountsModule.provideDatabase on each get(). create and the constructor only store that
 * provider.
 */
package billing;

import android.content.Context;
import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccountsDatabase;

/**
 * Dagger factory: The Room database of billing accounts and their numbers.
 */
public final class BillingAccountsModule_ProvideBillingAccountsDatabaseFactory implements Factory<BillingAccountsDatabase> {
    private final Provider<Context> context;

    public BillingAccountsModule_ProvideBillingAccountsDatabaseFactory(Provider<Context> context) {
        this.context = context;
    }

    public static BillingAccountsModule_ProvideBillingAccountsDatabaseFactory create(Provider<Context> context) {
        return new BillingAccountsModule_ProvideBillingAccountsDatabaseFactory(context);
    }

    @Override
    public BillingAccountsDatabase get() {
        // The module method runs on every call. checkNotNullFromProvides turns a null result into
        // a NullPointerException, so it never reaches the dependents.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideDatabase(context.get()));
    }
}
