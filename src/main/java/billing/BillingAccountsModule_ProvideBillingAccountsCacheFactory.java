/*
 * Provides the app.cache SingleValueCache of billing accounts by handing
 * BillingAccountsModule.provideCombinedAccounts the subject and the app.cache2 local cache. Both
 * providers are asked afresh on every get(), and the module method runs each time, so whether
 * callers share one cache depends on how this binding is scoped.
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
 * Dagger factory: The stored billing accounts, with updates pushed through the subject.
 */
public final class BillingAccountsModule_ProvideBillingAccountsCacheFactory implements Factory<SingleValueCache<BillingAccounts>> {
    private final Provider<Subject<Option<BillingAccounts>>> subject;
    private final Provider<app.cache2.SingleValueCache<BillingAccounts>> localCache;

    public BillingAccountsModule_ProvideBillingAccountsCacheFactory(Provider<Subject<Option<BillingAccounts>>> subject, Provider<app.cache2.SingleValueCache<BillingAccounts>> localCache) {
        this.subject = subject;
        this.localCache = localCache;
    }

    public static BillingAccountsModule_ProvideBillingAccountsCacheFactory create(Provider<Subject<Option<BillingAccounts>>> subject, Provider<app.cache2.SingleValueCache<BillingAccounts>> localCache) {
        return new BillingAccountsModule_ProvideBillingAccountsCacheFactory(subject, localCache);
    }

    @Override
    public SingleValueCache<BillingAccounts> get() {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing cache fails here and not at its first use.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideCombinedAccounts(subject.get(), localCache.get()));
    }
}
