/*
 * Filters a list of account pairs by search text for the account picker. fetch wraps the work in a
 * Single, so the filtering runs only when subscribed, on whatever scheduler the caller chooses.
 */
package accountselect

import io.reactivex.Single
import logging.Logger
import app.search.SearchData
import app.usecases.SingleUseCase
import app.usecases.ValueUseCase

private const val TAG = "QueryAccountsInteractor"

class QueryAccountsInteractor(
    private val logger: Logger,
    private val isTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>
) : SingleUseCase<QueryAccountsInteractorData, ArrayList<Pair<String, String>>> {

    override fun fetch(params: QueryAccountsInteractorData): Single<ArrayList<Pair<String, String>>> {
        logger.debug(TAG, "getSingle(), params=$params")

        return Single.fromCallable { filterAccounts(params) }
    }

    private fun filterAccounts(params: QueryAccountsInteractorData): ArrayList<Pair<String, String>> {
        // Each pair is matched as first and second joined with no separator; for example, ("123",
        // "Home") is searched as "123Home". A blank or whitespace-only search keeps every account.
        val filteredAccounts: List<Pair<String, String>> = params.accounts.filter {
            val text: String = (it.first ?: "") + it.second

            isTextFoundInSearchInteractor.transform(
                SearchData(params.text, text)
            ) || params.text.trim().isEmpty()
        }

        return ArrayList(filteredAccounts)
    }

    companion object
}
