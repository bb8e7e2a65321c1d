/*
 * Serves one business manager per account number from the local store. It calls the network
 * service when nothing is cached or shouldRefetch allows it, and saves the mapped result back so
 * that store observers receive it. getCustomerSupportBusinessManager reads the store's current
 * value once to pick a branch, then keeps observing the store. fetchCustomerSupportBusinessManager
 * records in-flight accounts in fetchingAccountNumbers, which shouldRefetch and clear also read.
 */
package app.customersupport.businessmanager

import activity.removeSynchronized
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import customersupport.GetCustomerSupportBusinessManagerResponse
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.businessmanager.GetCustomerSupportBusinessManagerService
import mapper.Mapper
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers

class CustomerSupportBusinessManagerRepository constructor(
    private val logger: Logger,
    private val getCustomerSupportBusinessManagerService: GetCustomerSupportBusinessManagerService,
    private val customerSupportBusinessManagerStore: KeyedCache<String, CustomerSupportBusinessManager>,
    private val customerSupportBusinessManagerMapper: Mapper<GetCustomerSupportBusinessManagerResponse, CustomerSupportBusinessManager>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {

    /**
     * Account numbers with a request in progress. An account is added before its request is built
     * and removed when the request completes, errors or is disposed.
     */
    private var fetchingAccountNumbers = arrayListOf<String>()
    /**
     * Per-account times in milliseconds, read by shouldRefetch. An account with no entry counts as
     * time 0.
     */
    private var lastFetchTimes = hashMapOf<String, Long>()

    fun getCustomerSupportBusinessManager(accountNumber: String): Observable<CustomerSupportBusinessManager> {
        logger.debug(TAG, "getCustomerSupportBusinessManager(), accountNumber=$accountNumber")
        // firstOrError takes only the current cached Option to choose the branch. Values emitted
        // after that come from the chosen branch's own store observation.
        return customerSupportBusinessManagerStore.observe(accountNumber)
            .firstOrError()
            .toObservable()
            .flatMap { option ->
                when {
                    // A fetch starts when no cached value exists or when shouldRefetch allows it;
                    // otherwise only the store is observed.
                    !option.isSome || shouldRefetch(accountNumber) -> fetchCustomerSupportBusinessManager(
                        accountNumber
                    ).andThen(customerSupportBusinessManagerStore.observe(accountNumber))
                    else -> customerSupportBusinessManagerStore.observe(accountNumber)
                }
            }
            .compose(OptionalValueTransformer.create())
    }

    fun clear(): Completable {
        logger.debug(TAG, "clear()")
        // Emptying the in-flight list lets a later call start a new request for an account whose
        // earlier request is still running.
        fetchingAccountNumbers.clear()
        return customerSupportBusinessManagerStore.clear()
    }

    private fun fetchCustomerSupportBusinessManager(accountNumber: String): Completable {
        logger.debug(
            TAG,
            "fetchCustomerSupportBusinessManager(), accountNumber=$accountNumber"
        )
        return when {
            // A second call for an account already being fetched returns an already-completed
            // Completable. The caller then observes the store and receives the value when the
            // first request saves it.
            fetchingAccountNumbers.contains(accountNumber).not() -> {
                fetchingAccountNumbers.add(accountNumber)
                getCustomerSupportBusinessManagerService.getCustomerSupportBusinessManager(accountNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .toObservable()
                    .map(customerSupportBusinessManagerMapper)
                    .flatMapCompletable { fetchedCustomerSupportBusinessManager ->
                        fetchedCustomerSupportBusinessManager.accountNumber = accountNumber
                        // The mapper leaves accountNumber empty, so it is set from the requested
                        // account before saving.
                        customerSupportBusinessManagerStore.save(fetchedCustomerSupportBusinessManager)
                    }
                    .doOnComplete { fetchingAccountNumbers.removeSynchronized(accountNumber) }
                    .doOnError { fetchingAccountNumbers.removeSynchronized(accountNumber) }
                    .doFinally { fetchingAccountNumbers.removeSynchronized(accountNumber) }
            }
            else -> Completable.complete()
        }
    }

    /**
     * With no recorded time, the age is the current time minus 0, which is far beyond one day. The
     * result then depends only on no request running for that account and a connection being
     * available. A time recorded 90000000 ms ago would pass the age check, while one from 3600000
     * ms ago would not.
     */
    private fun shouldRefetch(accountNumberKey: String): Boolean {
        // 86400000 ms is one day
        return System.currentTimeMillis() - (lastFetchTimes[accountNumberKey] ?: 0L) > 86400000L &&
                !fetchingAccountNumbers.contains(accountNumberKey) &&
                networkConnectionUtils.isConnected
    }

    companion object {
        private const val TAG = "CustomerSupportBusinessManagerRepository"
    }

}
