/*
 * Maps every account from the selected-account stream to an Option of its selected number, so
 * subscribers get exactly one value per account emission.
 */
package app.onboarding

import app.usecases.StreamProvider
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import option.Option

/**
 * Emits the selected account's selected number, or an empty Option when that account has no
 * selected number, once per selected-account emission.
 */
class GetSelectedMsisdnOptionInteractor(
        private val logger: Logger,
        private val getSelectedBillingAccountInteractor: StreamProvider<BillingAccounts.AccountItem>
) : StreamProvider<Option<BillingAccounts.AccountItem.Msisdn>> {

    override fun getStream(): Observable<Option<BillingAccounts.AccountItem.Msisdn>> {
        logger.log(TAG, "getStream()")
        return getSelectedBillingAccountInteractor.getStream()
                .map { account -> Option.fromNullable(account.msisdns.firstOrNull { it.isSelected }) }
    }

    companion object {
        private const val TAG = "GetSelectedMsisdnOptionInteractor"
    }
}
