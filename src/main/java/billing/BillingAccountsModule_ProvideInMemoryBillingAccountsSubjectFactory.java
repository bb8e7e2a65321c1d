/*
 * Provides a second subject of optional billing accounts, taken from
 * BillingAccountsModule.provideAccountsRelaySubject and not from provideAccountsSubject, so the
 * in-memory cache is bound to a subject of its own. It takes no inputs and keeps no state.
 */
package billing;

import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

/**
 * Dagger factory: The subject of the billing accounts kept in memory only.
 */
public final class BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory implements Factory<Subject<Option<BillingAccounts>>> {
    public BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory() {
    }

    public static BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory create() {
        return new BillingAccountsModule_ProvideInMemoryBillingAccountsSubjectFactory();
    }

    @Override
    public Subject<Option<BillingAccounts>> get() {
        // Called on every get(); a null from the module method throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideAccountsRelaySubject());
    }
}
