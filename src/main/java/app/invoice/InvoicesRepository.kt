/*
 * Loads invoices for each billing account from the network into a keyed cache and exposes them as
 * observables. getInvoices reads the cache once and, if the entry is fresh, returns the live cache
 * stream. Otherwise it emits none, runs fetchInvoices and then follows the cache stream once the
 * save is done. fetchingInvoices records accounts that have a fetch in flight, so a second fetch
 * for the same account is skipped and isStale does not report such an entry as stale.
 */
package app.invoice

import app.errors.SingleApiErrorTransformer
import app.cache.KeyedCache
import activity.removeSynchronized as removeItem
import billing.invoices.InvoicesResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.network.services.api.invoices.GetInvoicePdfFileService
import lv.bite.manabite.network.services.api.invoices.GetInvoicesService
import mapper.Mapper
import app.format.NetworkConnectionUtils
import okhttp3.ResponseBody
import option.Option
import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.schedulers.Schedulers

class InvoicesRepository(
    private val logger: Logger,
    private val getInvoicesService: GetInvoicesService,
    private val getInvoicePdfFileService: GetInvoicePdfFileService,
    private val invoicesStore: KeyedCache<String, Invoices>,
    private val invoicesMapper: Mapper<InvoicesResponse, Invoices>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {

    private companion object {
        // Cached invoices older than five minutes are refreshed
        private const val TIME_THRESHOLD_MS = 300_000L
    }

    /**
     * An account is added when the fetch is subscribed to and removed on completion, error or
     * disposal, so a cancelled request does not block later fetches.
     */
    private val fetchingInvoices = arrayListOf<String>()

    fun clear(): Completable {
        logger.log("InvoicesRepository", "clear()")
        // Clearing these markers lets new fetches start right away, and a fetch that is still
        // running removes its own account later anyway.
        fetchingInvoices.clear()
        return invoicesStore.clear()
    }

    fun fetchInvoices(billingAccount: String): Completable {
        logger.log("InvoicesRepository", "fetchInvoices(), billingAccount=$billingAccount")
        // The check runs when the Completable is built, not when it is subscribed to. If the
        // account is already being fetched, the call completes at once without a request, and
        // callers then read whatever the running fetch saves.
        return if (!fetchingInvoices.contains(billingAccount)) {
            getInvoicesService.getInvoices(billingAccount)
                .compose(SingleApiErrorTransformer.create())
                .onErrorResumeNext {
                    when (it) {
                        is HttpException ->
                            when (it.code()) {
                                // A 403 is treated as an account with no invoices, so an empty
                                // list is mapped and saved instead of the fetch failing.
                                403 -> Single.just(InvoicesResponse(billingAccount, arrayListOf()))
                                else -> Single.error(it)
                            }
                        else -> Single.error(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { response ->
                    response.billingAccount = billingAccount
                    // The response's account is overwritten with the requested one, so it matches
                    // the account passed in whatever the server sent back.
                    invoicesMapper.apply(response)
                }
                .flatMapCompletable { invoicesStore.save(it) }
                .doOnComplete { fetchingInvoices.removeItem(billingAccount) }
                .doOnError { fetchingInvoices.removeItem(billingAccount) }
                .doOnDispose { fetchingInvoices.removeItem(billingAccount) }
                .doOnSubscribe { fetchingInvoices += billingAccount } // on subscription: getInvoices builds it before its turn comes
        } else {
            Completable.complete()
        }
    }

    /**
     * For example, an entry saved 360000 ms ago is past the 300000 ms threshold. It still counts
     * as stale only when no fetch for that account is running and the network is connected.
     * Offline, the old cached data keeps being served.
     */
    private fun isStale(invoices: Invoices, billingAccount: String) = (System.currentTimeMillis() - invoices.lastUpdateTime) > TIME_THRESHOLD_MS
        && !fetchingInvoices.contains(billingAccount)
        && networkConnectionUtils.isConnected()

    /**
     * The PDF request goes straight to the service and is neither cached nor tracked in
     * fetchingInvoices.
     */
    fun getInvoicePdfFile(billingAccount: String, documentId: String): Single<Response<ResponseBody>> = getInvoicePdfFileService.getInvoicePdfFile(billingAccount, documentId)

    fun getInvoices(billingAccount: String): Observable<Option<Invoices>> {
        logger.log("InvoicesRepository", "getInvoices()")
        // firstOrError takes only the store's current value to decide freshness, and it errors if
        // the store completes without emitting.
        return invoicesStore.getSingular(billingAccount)
            .firstOrError().toObservable()
            .flatMap {
                when {
                    // Fresh cached data is returned as a live stream of the store; otherwise a
                    // stale entry is removed, none is emitted first, then the store is read again
                    // after the fetch saves. An empty entry is not removed again: a fetch already
                    // running may have saved since.
                    !it.isEmpty() && !isStale(it.orDefault { Invoices() }, billingAccount) -> invoicesStore.getSingular(billingAccount)
                    else -> Observable.concat(
                        (if (it.isEmpty()) Completable.complete() else invoicesStore.remove(billingAccount)).andThen(Observable.just(Option.none())),
                        fetchInvoices(billingAccount).andThen(invoicesStore.getSingular(billingAccount))
                    )
                }
            }
    }
}

/** The stored invoices of one billing account. */
private fun <Key, Value> KeyedCache<Key, Value>.getSingular(key: Key): Observable<Option<Value>> = observe(key)
