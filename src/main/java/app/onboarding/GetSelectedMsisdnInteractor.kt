/*
 * Flattens each pushed account list to its accounts and keeps the selected ones. It then flattens
 * those to their numbers and keeps the selected numbers, so one list can yield zero, one or
 * several emissions.
 */
package app.onboarding

import app.usecases.StreamProvider
import app.billing2.BillingAccountsRepository
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

/**
 * Emits the selected msisdn of the selected billing account from each billing-account list the
 * repository pushes (the stream the screens read as the "selected msisdn").
 */
class GetSelectedMsisdnInteractor(
        private val logger: Logger,
        private val billingAccountsRepository: BillingAccountsRepository
) : StreamProvider<BillingAccounts.AccountItem.Msisdn> {

    override fun getStream(): Observable<BillingAccounts.AccountItem.Msisdn> {
        logger.log(TAG, "getStream()")

        // A list with no selected account emits nothing. For example, selected account B with
        // numbers X and Y, where only Y is selected, emits Y once.
        return billingAccountsRepository.getBillingAccounts()
                .flatMapIterable { it }
                .filter { it.isSelected }
                .flatMapIterable { it.msisdns }
                .filter { it.isSelected }
    }

    companion object {
        private const val TAG = "GetSelectedMsisdnInteractor"
    }
}
