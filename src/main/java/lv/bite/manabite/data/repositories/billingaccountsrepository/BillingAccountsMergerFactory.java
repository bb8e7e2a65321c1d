/*
 * Dagger factory for BillingAccountsMerger. It holds a provider of a predicate over a list of
 * account permissions. On each get() it fetches that predicate and passes it to provide(), which
 * builds a new merger around it.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsMerger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import javax.inject.Provider;

/**
 * Merges fresh access rights into the stored billing accounts, keeping the selection.
 */
public final class BillingAccountsMergerFactory implements Factory<BillingAccountsMerger> {
    /**
     * This provider is asked again on every get(), so its own scoping decides whether successive
     * mergers share one predicate instance.
     */
    private final Provider<Function<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberProvider;

    public BillingAccountsMergerFactory(Provider<Function<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberProvider) {
        this.isSingleNumberProvider = isSingleNumberProvider;
    }

    public static BillingAccountsMergerFactory create(Provider<Function<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> isSingleNumberProvider) {
        return new BillingAccountsMergerFactory(isSingleNumberProvider);
    }

    public static BillingAccountsMerger provide(Function<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean> isSingleNumber) {
        // checkNotNullFromProvides throws a NullPointerException rather than let a null merger
        // through. A new merger is built per call because nothing here caches one.
        return Preconditions.checkNotNullFromProvides(new BillingAccountsMerger(isSingleNumber));
    }

    @Override
    public BillingAccountsMerger get() {
        return provide(isSingleNumberProvider.get());
    }
}
