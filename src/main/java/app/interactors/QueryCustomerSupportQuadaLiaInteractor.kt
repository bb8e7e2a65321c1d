/*
 * Turns the repository's stream of customer support store lists into a stream of the stores
 * matching a search text, sorted by index. Each emitted list is flattened, filtered through the
 * injected matching use case, collected back into a list and sorted. Because switchMap is used, a
 * new list from the repository drops the filtering still running for the previous one. Search text
 * that is empty or only whitespace lets every store through.
 */
package app.interactors

import app.quadalia.CustomerSupportRetailStore
import app.quadalia.CustomerSupportQuadaLiaRepository
import app.search.SearchData
import app.usecases.StreamUseCase
import app.usecases.ValueUseCase
import io.reactivex.Observable
import java.util.Locale
import logging.Logger

class QueryCustomerSupportQuadaLiaInteractor(
    private val logger: Logger,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
    private val customerSupportQuadaLiaRepository: CustomerSupportQuadaLiaRepository
) : StreamUseCase<String, ArrayList<CustomerSupportRetailStore>> {

    companion object {
        private const val TAG = "QueryCustomerSupportQuadaLiaInteractor"
    }

    override fun observe(params: String): Observable<ArrayList<CustomerSupportRetailStore>> {
        logger.debug(TAG, "getStream()")
        return customerSupportQuadaLiaRepository.getQuadaLia()
            .switchMap { customerSupportFaqs ->
                Observable.just(customerSupportFaqs)
                    .flatMapIterable { it }
                    .filter { matchesSearch(params, it) }
                    .toList()
                    .toObservable()
            }
            .map { sortStores(it) }
    }

    /** The stores matching the search text, as the list screen asks for them. */
    fun getCustomerSupportQuadaLia(searchText: String) = observe(searchText)

    /**
     * Lets callers run the interactor like a function, returning the same stream as observe.
     */
    operator fun invoke(searchText: String) = observe(searchText)

    private fun matchesSearch(
        params: String,
        it: CustomerSupportRetailStore
    ): Boolean {
        // Joins the lowercased description, address and phone into one string for the matcher;
        // spaces are stripped from the phone, so "20 12" is searched as "2012".
        val storeSearchMetas =
            "${it.description?.lowercase(Locale.getDefault())}${it.address?.lowercase(Locale.getDefault())}${
                it.phone?.replace(" ", "")?.lowercase(Locale.getDefault())
            }"
        // Whitespace-only search text matches every store, even when the matcher returns false.
        return getIsTextFoundInSearchInteractor.transform(
            SearchData(
                params,
                storeSearchMetas
            )
        )
            || params.trim().isEmpty()
    }

    private fun sortStores(list: List<CustomerSupportRetailStore>): ArrayList<CustomerSupportRetailStore> {
        // Sorts in place only for two or more stores, then copies the result into a new ArrayList.
        if (list.size > 1) {
            // sort stores by index
            (list as MutableList).sortWith(object : Comparator<CustomerSupportRetailStore> {
                override fun compare(
                    o: CustomerSupportRetailStore,
                    o1: CustomerSupportRetailStore
                ): Int {
                    // Orders by index in ascending order, so index 1 comes before index 3.
                    return compareValues(o.index, o1.index)
                }

            })
        }
        return ArrayList(list)
    }
}
