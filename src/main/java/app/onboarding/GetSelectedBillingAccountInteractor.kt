/*
 * Emits the billing accounts marked as selected, taken from the repository's stream of account
 * lists.
 */
package app.onboarding

import app.usecases.StreamProvider
import app.billing2.BillingAccountsRepository
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import logging.Logger

class GetSelectedBillingAccountInteractor(
        private val logger: Logger,
        private val billingAccountsRepository: BillingAccountsRepository
) : StreamProvider<BillingAccounts.AccountItem> {

    override fun getStream(): Observable<BillingAccounts.AccountItem> {
        logger.log(TAG, "getStream()")

        // Each emitted list is flattened and filtered. A list with no selected account emits
        // nothing, and a list with several selected accounts emits each of them.
        return billingAccountsRepository.getBillingAccounts()
                .flatMapIterable { it }
                .filter { it.isSelected }

    }

    companion object {
        private const val TAG = "GetSelectedBillingAccountInteractor"
    }
}
