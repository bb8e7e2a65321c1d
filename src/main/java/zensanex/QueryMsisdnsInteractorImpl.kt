/*
 * Filters string pairs against search text: fetch wraps the filtering in a Single that runs only
 * when subscribed, on whatever scheduler the subscriber picks, and the injected search check tests
 * each pair.
 */
package zensanex

import app.search.SearchData
import app.usecases.SingleUseCase
import app.usecases.ValueUseCase
import io.reactivex.Single
import logging.Logger

internal class QueryMsisdnsInteractorImpl(
    private val logger: Logger,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>
) : SingleUseCase<QueryMsisdnsInteractorData, ArrayList<Pair<String, String>>> {

    companion object {
        private const val TAG = "QueryMsisdnsInteractor"
    }

    override fun fetch(params: QueryMsisdnsInteractorData): Single<ArrayList<Pair<String, String>>> {
        logger.debug(TAG, "getSingle(), params=$params")
        return Single.fromCallable {
            filterMsisdns(params)
        }
    }

    /**
     * Trims whitespace, then leading plus signs, so " +4470 " searches "4470" in first+second
     * joined; blank text keeps every pair, and any pair with an empty first is dropped.
     */
    private fun filterMsisdns(params: QueryMsisdnsInteractorData) = ArrayList(params.msisdns.filter {
        val searchText = params.text.trim().trimStart('+')
        val doesTextMatch = getIsTextFoundInSearchInteractor.transform(SearchData(searchText, it.first + it.second))
        val doesTextMatchNotEmpty = doesTextMatch || searchText.trim().isEmpty()
        doesTextMatchNotEmpty && it.first.isNotEmpty()
    })
}
