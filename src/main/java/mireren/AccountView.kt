/*
 * Produces the billing-account list for a search string by filtering each list the repository
 * emits through the injected text-matching use case, then delivering the matches as a new
 * ArrayList. Blank or whitespace-only text keeps every account, and a newer repository emission
 * replaces the result of the older one.
 */
package mireren

import app.billing2.BillingAccountsRepository
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import app.search.SearchData
import app.usecases.StreamUseCase
import app.usecases.ValueUseCase

class AccountView(

    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>

) : StreamUseCase<String, ArrayList<BillingAccounts.AccountItem>> {

    companion object {
        const val TAG = "QueryBillingAccountsInteractor"
    }


    /**
     * Queries billing accounts from repository that match the search text given in params.
     * If the search text is blank, all billing accounts are returned.
     */
    override fun observe(params: String): Observable<ArrayList<BillingAccounts.AccountItem>> {
        logger.debug(TAG, "getStream(), params=$params")

        // switchMap drops any unfinished search over an older repository list once a new list
        // arrives.
        return billingAccountsRepository.getBillingAccounts()
            .switchMap { billingAccounts ->
                searchAccounts(params, billingAccounts)
            }
            .map { billingAccount ->
                billingAccount.toArrayList()
            }
    }


    private fun searchAccounts(
        searchText: String,
        billingAccounts: List<BillingAccounts.AccountItem>
    ): Observable<List<BillingAccounts.AccountItem>> {

        // Flattening and regathering with toList keeps the original order and emits an empty list,
        // not nothing, when no account matches.
        return Observable.just<List<BillingAccounts.AccountItem>>(billingAccounts)
            .flatMapIterable { it }
            .filter { billingAccount ->
                isMatch(searchText, billingAccount)
            }
            .toList()
            .toObservable()
    }


    private fun isMatch(searchText: String, billingAccount: BillingAccounts.AccountItem): Boolean {
        // Name and display number are joined with no separator, e.g. "Home" and "123" give
        // "Home123", so a search can span both.
        val searchData = SearchData(
            searchText,
            billingAccount.accountName + billingAccount.accountDisplayNumber
        )

        val isFound = getIsTextFoundInSearchInteractor.transform(searchData)
        // For blank text the matcher result is ignored, e.g. "  " trims to empty and every account
        // passes.
        return (isFound || searchText.trim().isEmpty())
    }


    private fun List<BillingAccounts.AccountItem>.toArrayList(): ArrayList<BillingAccounts.AccountItem> =
        ArrayList<BillingAccounts.AccountItem>(this)
}
