/*
 * Turns the selected-number stream into a stream of Options by passing each emitted number through
 * Option.of. Errors and completion pass through as the source sends them.
 */
package billingaccounts.di

import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import option.Option

/**
 * The selected number as an Option stream, the form the invoice list and the other selected-number
 * readers take: each number the selected-number stream emits, wrapped.
 */
class BillingAccountSelector(
    private val logger: Logger,
    private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>
) : StreamProvider<Option<Msisdn>> {

    override fun getStream(): Observable<Option<Msisdn>> {
        // This is logged once per getStream() call, when the chain is built, not once for each
        // number emitted.
        logger.log(TAG, "getStream()")
        return getSelectedMsisdnInteractor.getStream().map { Option.of(it) }
    }

    companion object {
        private const val TAG = "BillingAccountSelector"
    }
}
