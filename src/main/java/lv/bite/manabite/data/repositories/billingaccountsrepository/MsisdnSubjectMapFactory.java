/*
 * Dagger factory with no dependencies that supplies the HashMap from a String to a subject of an
 * optional account number entry, taken from BillingAccountsModule.provideTariffRelaysMap.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * One stream per number, filled on demand by the cache.
 */
public final class MsisdnSubjectMapFactory implements Factory<HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>>> {

    public MsisdnSubjectMapFactory() {
    }

    public static MsisdnSubjectMapFactory create() {
        return new MsisdnSubjectMapFactory();
    }

    public static HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>> provide() {
        // The declared type is the concrete, mutable HashMap. This factory holds no reference to
        // it, so each get() hands out whatever the module method returns.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideTariffRelaysMap());
    }

    @Override
    public HashMap<String, Subject<Option<BillingAccounts.AccountItem.Msisdn>>> get() {
        return provide();
    }
}
