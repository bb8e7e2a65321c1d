/*
 * Serves one number's top-up history from a keyed cache and refreshes it from the network service
 * when the cached copy is missing or stale. getMsisdnGaltaRex reads the cache once. A fresh entry
 * is simply observed; a missing or stale one is removed, announced as none, then fetched, mapped,
 * saved and observed. The msisdnsInProgress list is shared by the fetch, the staleness check and
 * clear, so a number already being fetched is not fetched again.
 */
package galtarex

import mapper.Mapper
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import activity.removeSynchronized
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService
import option.Option
import io.reactivex.schedulers.Schedulers
import api.GetMsisdnTopUpHistoryResponse
import logging.Logger

class MsisdnGaltaRexRepository(private val logger: Logger,
                                   private val getMsisdnGaltaRexService: GetMsisdnGaltaRexService,
                                   private val msisdnGaltaRexStore: KeyedCache<String, MsisdnGaltaRex>,
                                   private val msisdnGaltaRexMapper: Mapper<GetMsisdnTopUpHistoryResponse,
                                           MsisdnGaltaRex>,
                                   private val networkConnectionUtils: NetworkConnectionUtils) {

    /**
     * Holds numbers with a fetch underway; a number is added on the calling thread and removed
     * through removeSynchronized when its fetch ends.
     */
    private var msisdnsInProgress = ArrayList<String>()

    // Cached history older than five minutes is refetched when no fetch is running and the network is up
    private fun shouldRefetch(history: MsisdnGaltaRex, msisdn: String): Boolean {
        // Example: an entry saved 301,000 ms ago is past the 300,000 ms limit and counts as stale,
        // while one saved exactly 300,000 ms ago does not.
        val elapsedTime = (System.currentTimeMillis() - history.lastUpdateTime)
        return elapsedTime > 5 * 60 * 1000 && !msisdnsInProgress.contains(msisdn) &&
                networkConnectionUtils.isConnected()
    }

    fun clear(): Completable {
        logger.debug(TAG, "clear()")
        // Forgetting in-progress numbers lets the next request start a new fetch, even if an
        // earlier one is still running.
        msisdnsInProgress.clear()
        return msisdnGaltaRexStore.clear()
    }

    /** Drops the stored top-up history of every number (ClearAllDataInteractor calls it at logout). */
    fun clearHistory(): Completable = clear()

    fun getMsisdnGaltaRex(billingAccount: String, msisdn: String): Observable<Option<MsisdnGaltaRex>> {

        logger.debug(TAG, "getMsisdnGaltaRex(), billingAccount=$billingAccount, msisdn=$msisdn")

        // firstOrError takes only the cached value present at subscription, so the staleness
        // decision is made once per call, not on each later cache update.
        return msisdnGaltaRexStore.observe(msisdn)
            .firstOrError()
            .toObservable()
            .flatMap { historyOptional: Option<MsisdnGaltaRex> ->
                if (!historyOptional.isNone()) {
                    val history = historyOptional.orDefault { MsisdnGaltaRex() }

                    if (!shouldRefetch(history, msisdn)) {
                        return@flatMap msisdnGaltaRexStore.observe(msisdn)
                    }
                }
                // Missing or stale history: drop the cached entry, then fetch and observe it again
                Observable.concat(
                    getCacheClearObservable(msisdn),
                    fetchMsisdnGaltaRex(billingAccount, msisdn)
                        .andThen(msisdnGaltaRexStore.observe(msisdn))
                )
            }
    }

    fun fetchMsisdnGaltaRex(
        billingAccount: String,
        msisdn: String
    ): Completable {
        logger.debug(TAG, "fetchMsisdnGaltaRex(), billingAccount=$billingAccount, msisdn=$msisdn")

        // The number is marked in progress as soon as this method is called, before anything
        // subscribes. While a fetch is running, a second call gets an already-completed
        // Completable and its caller just observes the cache.
        return if (!msisdnsInProgress.contains(msisdn)) {
            msisdnsInProgress.add(msisdn)
            getMsisdnGaltaRexService.getMsisdnGaltaRex(billingAccount, msisdn)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.apply())
                .map {
                    // The requested msisdn replaces the returned one, so the mapper's non-null
                    // check passes and the saved entry's key matches the number asked for.
                    it.msisdn = msisdn

                    return@map it
                }
                .map(msisdnGaltaRexMapper)
                .flatMapCompletable { msisdnGaltaRexStore.save(it) }
                .doOnComplete { msisdnsInProgress.removeSynchronized(msisdn) }
                .doOnError { msisdnsInProgress.removeSynchronized(msisdn) }
                .doFinally { msisdnsInProgress.removeSynchronized(msisdn) }

        } else {
            Completable.complete()
        }
    }

    /** The top-up history the invoices list shows for a prepaid number. */
    fun observeMsisdnGaltaRex(billingAccountNumber: String, msisdn: String): Observable<Option<MsisdnGaltaRex>> =
        getMsisdnGaltaRex(billingAccountNumber, msisdn)

    private fun getCacheClearObservable(msisdn: String): Observable<Option<MsisdnGaltaRex>> {
        // Emitting none after the removal lets subscribers see the entry disappear before the
        // fetched value arrives.
        return msisdnGaltaRexStore.remove(msisdn)
            .andThen(Observable.just(Option.none<MsisdnGaltaRex>()))
    }

    companion object {
        private const val TAG = "MsisdnsGaltaRexRepository"
    }
}

/** The name the top-up history module knows the repository by. */
typealias MsisdnsGaltaRexRepository = MsisdnGaltaRexRepository
