/*
 * Follows the selected billing account and streams TV services for it. Each time the selection
 * changes, it asks the billing-account use case with that account's number.
 */
package tvservices

import app.injection4.Resource
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import logging.Logger

class GetTvServicesInteractor(
    private val logger: Logger,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
    private val getTvServicesForBillingAccountInteractor: StreamUseCase<String, Resource<TvServices>>
) : StreamProvider<Resource<TvServices>> {

    private fun fetchTvServicesForAccount(billingAccount: AccountItem): Observable<Resource<TvServices>> =
        getTvServicesForBillingAccountInteractor.observe(billingAccount.accountNumber)

    override fun getStream(): Observable<Resource<TvServices>> {
        logger.log(logKey, "getStream()")

        // switchMap drops the previous account's services stream when a new account is selected,
        // so late results for an old account are never emitted.
        return getSelectedBillingAccountInteractor
            .getStream()
            .switchMap(::fetchTvServicesForAccount)
    }

    companion object {
        private const val logKey = "GetTvServicesInteractor"
    }
}
