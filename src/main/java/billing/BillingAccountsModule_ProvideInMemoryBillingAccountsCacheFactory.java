/*
 * Provides an app.cache SingleValueCache of billing accounts that
 * BillingAccountsModule.provideAccountsObservable builds from the subject as its only input,
 * unlike the combined cache, which also takes a local cache. The subject provider is asked again
 * on every get().
 */
package billing;

import app.billing2.BillingAccountsModule;
import app.cache.SingleValueCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

/**
 * Dagger factory: Billing accounts kept in memory only.
 */
public final class BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory implements Factory<SingleValueCache<BillingAccounts>> {
    private final Provider<Subject<Option<BillingAccounts>>> subject;

    public BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory(Provider<Subject<Option<BillingAccounts>>> subject) {
        this.subject = subject;
    }

    public static BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory create(Provider<Subject<Option<BillingAccounts>>> subject) {
        return new BillingAccountsModule_ProvideInMemoryBillingAccountsCacheFactory(subject);
    }

    @Override
    public SingleValueCache<BillingAccounts> get() {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideAccountsObservable(subject.get()));
    }
}
