package pelderio;

import io.reactivex.o_2;

import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts;
import options.Option;

public interface PeldeRioSource {
    /**
     * Emits an Option of PeldeRio. The flag chooses whether estimated invoice data is included.
     */
    o_2<Option<PeldeRio>> fetch(BillingAccounts.AccountItem.Msisdn msisdn, boolean includeEstimatedInvoices);

    io.reactivex.b_2 save(BillingAccounts.AccountItem.Msisdn msisdn);

    io.reactivex.b_2 clear();
}
