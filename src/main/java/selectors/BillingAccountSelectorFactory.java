/*
 * Supplies a new PartialAccountPredicate on every get() or provide() call, typed as a Mapper from
 * an account's permission list to Boolean. create also returns a new factory each time, since the
 * class keeps no state to share.
 */
package selectors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import mapper.Mapper;
import singlenumber.PartialAccountPredicate;

/**
 * Tells whether an account is a single number one (its permissions hold PARTIAL_ACCOUNT); the merger asks it for each account.
 */
public final class BillingAccountSelectorFactory implements Factory<Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean>> {

    public BillingAccountSelectorFactory() {
    }

    public static BillingAccountSelectorFactory create() {
        return new BillingAccountSelectorFactory();
    }

    public static Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean> provide() {
        // checkNotNullFromProvides throws if the value is null, which a just-constructed predicate
        // cannot be.
        return Preconditions.checkNotNullFromProvides(new PartialAccountPredicate());
    }

    @Override
    public Mapper<ArrayList<BillingAccounts.AccountItem.Msisdn.AccountPermission>, Boolean> get() {
        return provide();
    }
}
