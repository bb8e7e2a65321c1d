package pelderio;

import io.reactivex.Observable;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import option.Option;

public interface PeldeRioSource {
    /**
     * Emits an Option of PeldeRio. The flag chooses whether estimated invoice data is included.
     */
    Observable<Option<PeldeRio>> fetch(BillingAccounts.AccountItem.Msisdn msisdn, boolean includeEstimatedInvoices);

    io.reactivex.Completable save(BillingAccounts.AccountItem.Msisdn msisdn);

    io.reactivex.Completable clear();
}
