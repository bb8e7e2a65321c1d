package invoices

import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.Option
import pelderio.PeldeRio
import pelderio.PeldeRioSource

/** The number's info as the invoices list reads it: [PeldeRioSource.fetch] under its caller's names. */
fun PeldeRioSource.observePeldeRio(msisdn: BillingAccounts.AccountItem.Msisdn, forceRefresh: Boolean): Observable<Option<PeldeRio>> =
    fetch(msisdn, forceRefresh)
