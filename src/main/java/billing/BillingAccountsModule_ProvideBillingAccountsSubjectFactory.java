/*
 * Provides the subject of optional billing accounts from
 * BillingAccountsModule.provideAccountsSubject. That method needs no inputs, so the factory holds
 * no providers or state.
 */
package billing;

import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

/**
 * Dagger factory: The subject notified when the stored billing accounts change.
 */
public final class BillingAccountsModule_ProvideBillingAccountsSubjectFactory implements Factory<Subject<Option<BillingAccounts>>> {
    public BillingAccountsModule_ProvideBillingAccountsSubjectFactory() {
    }

    public static BillingAccountsModule_ProvideBillingAccountsSubjectFactory create() {
        return new BillingAccountsModule_ProvideBillingAccountsSubjectFactory();
    }

    @Override
    public Subject<Option<BillingAccounts>> get() {
        // The module method is called on every get(), and a null result throws a
        // NullPointerException instead of reaching dependents.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideAccountsSubject());
    }
}
