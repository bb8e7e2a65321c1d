/*
 * Dagger factory with no dependencies that supplies the subject for an optional list of account
 * number entries, taken from BillingAccountsModule.provideTariffListRelay.
 */
package lv.bite.manabite.data.repositories.billingaccountsrepository;

import app.billing2.BillingAccountsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The stream of all numbers of the billing accounts.
 */
public final class MsisdnListSubjectFactory implements Factory<Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>>> {

    public MsisdnListSubjectFactory() {
    }

    public static MsisdnListSubjectFactory create() {
        return new MsisdnListSubjectFactory();
    }

    public static Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>> provide() {
        // Evaluated on every get(). This factory keeps no subject of its own, so whether consumers
        // share one stream depends on the module method or on how the binding is scoped.
        return Preconditions.checkNotNullFromProvides(BillingAccountsModule.provideTariffListRelay());
    }

    @Override
    public Subject<Option<List<BillingAccounts.AccountItem.Msisdn>>> get() {
        return provide();
    }
}
