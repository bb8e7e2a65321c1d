/*
 * Streams the Msisdn entries that match a search string. A non-empty query maps all billing
 * accounts from the repository through the mapper, while an empty query follows only the selected
 * billing account's msisdns. Each list that arrives is split into items, filtered through the
 * search use case and collected back into an ArrayList. Both stages use switchMap, so a new
 * emission drops the work still running for the one before it.
 */
package app.msisdn.di

import mapper.Mapper
import app.billing2.BillingAccountsRepository
import app.search.SearchData
import app.usecases.StreamProvider
import app.usecases.StreamUseCase
import app.usecases.ValueUseCase
import io.reactivex.Observable
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import logging.Logger

class QueryMsisdnsInteractor(
    private val logger: Logger,
    private val billingAccountsRepository: BillingAccountsRepository,
    private val msisdnsMapper: Mapper<List<AccountItem>, ArrayList<Msisdn>>,
    private val getSelectedBillingAccountInteractor: StreamProvider<AccountItem>,
    private val getIsTextFoundInSearchInteractor: ValueUseCase<SearchData, Boolean>,
) : StreamUseCase<String, ArrayList<Msisdn>> {

    override fun observe(params: String): Observable<ArrayList<Msisdn>> {
        logger.log("QueryMsisdnsInteractor", "getStream(), params=$params")

        /**
         * 1. If search text is not empty, query all msisdns
         *  else:
         * 2. If search text is empty, query only msisdns from the selected billing account
         * 3. Filter the msisdns by the search text and collect them into a list
        */

        val billingAccountObservable = billingAccountsRepository.observeAccounts()
            .switchMap { billingAccounts ->
                if (params.isNotEmpty())
                    // Wrapping the accounts that were already emitted lets the mapper run as an
                    // ordinary map step.
                    Observable.just(billingAccounts)
                        .map(msisdnsMapper)
                else
                    getSelectedBillingAccountInteractor.getStream().map { it.msisdns }
            }

        // An item passes if its number is non-empty and either the search use case finds the query
        // in number plus name, or the query is blank. The query is trimmed of whitespace first and
        // then of plus signs at its ends, so "+371 " becomes "371". toList can finish because
        // Observable.just completes after its single list.
        return billingAccountObservable
            .switchMap { billingAccount ->
                Observable.just(billingAccount)
                    .flatMapIterable { it }
                    .filter { msisdn ->
                        val formattedRequestText = params.trim()
                            .trim('+')

                        (getIsTextFoundInSearchInteractor.transform(
                                SearchData(
                                    formattedRequestText,
                                    msisdn.msisdn + msisdn.name
                                )
                            ) || formattedRequestText.trim().isEmpty()) && msisdn.msisdn.isNotEmpty()
                    }
                    .toList()
                    .toObservable()
            }
            .map { list -> ArrayList(list) }
    }

    companion object

}
