/*
 * Streams FAQs for a language, keeping only those whose question and answer text matches the
 * query. A fresh filtered list is emitted for each list the repository emits.
 */
package customersupport3

import app.faq.CustomerSupportFaq
import app.faq.CustomerSupportFaqRepository
import app.search.SearchData
import app.usecases.StreamUseCase
import app.usecases.ValueUseCase
import io.reactivex.Observable
import logging.Logger

class QueryCustomerSupportFaqInteractor(
    private val logger: Logger,
    private val customerSupportFaqRepository: CustomerSupportFaqRepository,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>
) : StreamUseCase<FaqSearchData, ArrayList<CustomerSupportFaq>> {

    override fun observe(params: FaqSearchData): Observable<ArrayList<CustomerSupportFaq>> {
        logger.debug("QueryCustomerSupportFaqInteractor", "getStream(), params=$params")

        // switchMap drops any filtering still running for the previous list when a new one
        // arrives.
        return customerSupportFaqRepository.getCustomerSupportFaqs(params.language)
            .switchMap { customerSupportFaqs ->
                Observable.just(customerSupportFaqs)
                    .flatMapIterable { it }
                    .filter {
                        // The question and answer are concatenated with no separator. A blank
                        // query such as "  " keeps every FAQ, although the search check still runs
                        // first.
                        getIsTextFoundInSearchInteractor.transform(
                            SearchData(
                                search = params.query,
                                text = it.question + it.answer
                            )
                        ) || params.query.trim().isEmpty()
                    }
                    .toList()
                    .toObservable()
            }
            .map { ArrayList(it) }
    }
}
