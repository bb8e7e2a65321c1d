/*
 * Keeps a cache of PeldeRio records, one per msisdn, filled from network services and reloaded
 * when an entry is missing or stale. fetch reads the first cached value to decide whether to
 * reload, then streams the store's values; save starts the load, which runs through
 * fetchIfNotInProgress and storeFetchResult into the store. For postpaid records, three more
 * requests run in parallel and their results are written into the same PeldeRio before it is
 * saved. A shared list of msisdns with a load running blocks a second load for the same msisdn
 * until the first completes, fails or is disposed.
 */
package pelderio

import mapper.Mapper
import android.annotation.SuppressLint
import app.format.NetworkConnectionUtils
import app.cache.KeyedCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import activity.removeSynchronized
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts
import lv.bite.manabite.network.services.api.accountestimatedinvoice.GetAccountEstimatedInvoiceService
import lv.bite.manabite.network.services.api.msisdnestimatedinvoice.GetMsisdnEstimatedInvoiceService
import lv.bite.manabite.network.services.api.pelderio.GetPeldeRioService
import lv.bite.manabite.network.services.api.unclearedamount.GetUnclearedAmountService
import pelderio2.PeldeRioResponse
import option.Option
import retrofit2.HttpException
import msisdnestimatedinvoice.MsisdnEstimatedInvoiceResponse
import unclearedamount.UnclearedAmount
import estimatedinvoice.AccountEstimatedInvoice
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.errors.SingleApiErrorTransformer

class PeldeRioRepositoryImpl(
    private val logger: Logger,
    private val getPeldeRioService: GetPeldeRioService,
    private val getAccountEstimatedInvoiceService: GetAccountEstimatedInvoiceService,
    private val getMsisdnEstimatedInvoiceService: GetMsisdnEstimatedInvoiceService,
    private val getUnclearedAmountService: GetUnclearedAmountService,
    private val peldeRioStore: KeyedCache<String, PeldeRio>,
    private val peldeRioMapper: Mapper<PeldeRioResponse, PeldeRio>,
    private val networkConnectionUtils: NetworkConnectionUtils
) : PeldeRioSource {

    /**
     * Msisdns whose load has started and not yet ended. Entries are added in fetchIfNotInProgress,
     * removed by storeFetchResult on each terminal path, and all dropped by clear().
     */
    private var inProgressMsisdns: ArrayList<String> = ArrayList()

    /**
     * The cache is read once only to choose a path. A fresh entry then reaches subscribers through
     * a new observe subscription, not from that first read.
     */
    override fun fetch(msisdn: BillingAccounts.AccountItem.Msisdn, shouldCheckForUpdates: Boolean): Observable<Option<PeldeRio>> {
        logger.debug(TAG, "getPeldeRio(), msisdn=$msisdn, shouldCheckForUpdates=$shouldCheckForUpdates")
        return peldeRioStore.observe(msisdn.msisdn)
            .firstOrError()
            .toObservable()
            .flatMap { option ->
                when {
                    // A missing entry always goes to save, whatever shouldCheckForUpdates or the
                    // connection state. Because || stops at isEmpty(), shouldRefresh only sees a
                    // cached PeldeRio. Example: an entry saved 45000 ms ago, with updates
                    // requested, no load running and a connection, gives 45000 > 30000 and is
                    // reloaded.
                    option.isEmpty() ||
                        shouldRefresh(option.orDefault(::emptyPeldeRio), msisdn.msisdn, shouldCheckForUpdates) -> {
                        // Subscribers first get an empty Option after a stale cache entry is
                        // removed (an empty one is not: a fetch already running may have saved
                        // since), and then every value the store emits once save completes. If
                        // save fails, concat ends with that error.
                        Observable.concat(
                            (if (option.isEmpty()) Completable.complete() else peldeRioStore.remove(msisdn.msisdn)).andThen(Observable.just(Option.empty())),
                            save(msisdn).andThen(peldeRioStore.observe(msisdn.msisdn))
                        )
                    }
                    else -> peldeRioStore.observe(msisdn.msisdn)
                }
            }
    }

    private fun fetchPostpaidPeldeRio(
        billingAccount: String,
        msisdn: String,
        peldeRio: PeldeRio
    ): Single<PeldeRio> {
        logger.debug(TAG, "getPostpaidPeldeRio(), billingAccount=$billingAccount, peldeRio=$peldeRio")
        // Single.zip subscribes to all three requests. If any one fails with an error that is not
        // turned into a default, the zip fails and nothing is merged, so no partial postpaid data
        // is saved.
        return Single.zip(
            fetchAccountEstimatedInvoice(billingAccount),
            fetchMsisdnEstimatedInvoice(billingAccount, msisdn),
            fetchUnclearedAmount(billingAccount),
            { accountEstimatedInvoiceResponse, msisdnEstimatedInvoiceResponse, unclearAmountResponse ->
                mergeEstimatedInvoices(
                    peldeRio,
                    accountEstimatedInvoiceResponse,
                    msisdnEstimatedInvoiceResponse,
                    unclearAmountResponse
                )
            }
        )
    }

    private fun mergeEstimatedInvoices(
        peldeRio: PeldeRio,
        accountEstimatedInvoiceResponse: AccountEstimatedInvoice,
        msisdnEstimatedInvoiceResponse: MsisdnEstimatedInvoiceResponse,
        unclearAmountResponse: UnclearedAmount
    ): PeldeRio {
        // The peldeRio passed in is changed in place and then returned. No copy is made.
        peldeRio.accountEstimatedInvoice = accountEstimatedInvoiceResponse.estimatedInvoice
        peldeRio.msisdnEstimatedInvoice = msisdnEstimatedInvoiceResponse.estimatedInvoice
        peldeRio.unclearedAmount = unclearAmountResponse.amount
        peldeRio.unclearedAmountDate = unclearAmountResponse.date
        return peldeRio
    }

    /**
     * Used only as the fallback passed to orDefault in fetch.
     */
    private fun emptyPeldeRio() = PeldeRio()

    override fun save(msisdn: BillingAccounts.AccountItem.Msisdn): Completable {
        logger.debug(TAG, "fetchPeldeRio(), msisdn=$msisdn")
        // defer moves the in-progress check and the list update to subscription time. A
        // Completable that is created but never subscribed does not mark the msisdn as busy, and
        // every subscription checks the list again.
        return Completable.defer { fetchIfNotInProgress(msisdn) }
    }

    override fun clear(): Completable {
        logger.debug(TAG, "clear()")
        // After this, the next save for any msisdn starts a new load.
        inProgressMsisdns.clear()
        return peldeRioStore.clear()
    }

    private fun fetchMsisdnEstimatedInvoice(
        billingAccount: String,
        msisdn: String
    ): Single<MsisdnEstimatedInvoiceResponse> {
        logger.debug(TAG, "getMsisdnEstimatedInvoice(), billingAccount=$billingAccount, msisdn=$msisdn")
        // The request runs on the io scheduler and its result is handled on computation. A 403
        // that reaches onErrorResumeNext as an HttpException becomes an estimate of 0, so a
        // forbidden msisdn does not fail the postpaid zip. Every other error is passed on.
        return getMsisdnEstimatedInvoiceService.getEstimatedInvoice(billingAccount, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.apply())
            .onErrorResumeNext {
                if (it is HttpException && it.code() == 403) {
                    Single.just(MsisdnEstimatedInvoiceResponse(0f))
                } else {
                    Single.error(it)
                }
            }
    }

    private fun fetchAccountEstimatedInvoice(billingAccount: String): Single<AccountEstimatedInvoice> {
        logger.debug(TAG, "getAccountEstimatedInvoice(), billingAccount=$billingAccount")
        // A 403 is handled the same way for the account-level estimate, which becomes
        // AccountEstimatedInvoice(0f).
        return getAccountEstimatedInvoiceService.getEstimatedInvoice(billingAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.apply())
            .onErrorResumeNext {
                if (it is HttpException && it.code() == 403) {
                    Single.just(AccountEstimatedInvoice(0f))
                } else {
                    Single.error(it)
                }
            }
    }

    private fun fetchUnclearedAmount(billingAccount: String): Single<UnclearedAmount> {
        logger.debug(TAG, "getUnclearedAmount(), billingAccount=$billingAccount")
        // On a 403 the uncleared amount becomes 0 with a null date, and mergeEstimatedInvoices
        // writes that null into unclearedAmountDate.
        return getUnclearedAmountService.getUnclearedAmount(billingAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.apply())
            .onErrorResumeNext {
                if (it is HttpException && it.code() == 403) {
                    Single.just(UnclearedAmount(null, 0f))
                } else {
                    Single.error(it)
                }
            }
    }

    /**
     * All four conditions must hold. Age is the current time in milliseconds minus lastUpdateTime.
     * The test is strictly greater, so an entry exactly 30000 ms old is not yet stale. If a load
     * is already running, fetch skips the refresh and only observes the store, where that load's
     * save will appear.
     */
    private fun shouldRefresh(peldeRio: PeldeRio, msisdn: String, shouldCheckForUpdates: Boolean) =
        System.currentTimeMillis() - peldeRio.lastUpdateTime > REFRESH_TIMEOUT_MILLIS &&
            !inProgressMsisdns.contains(msisdn) &&
            shouldCheckForUpdates &&
            networkConnectionUtils.isConnected()

    private fun storeFetchResult(
        source: Single<PeldeRio>,
        msisdn: BillingAccounts.AccountItem.Msisdn
    ): Completable {
        // Dispose, error and complete each remove the msisdn from the in-progress list, so a later
        // save can start a new load. On error, the error is also passed to the store through
        // reportError under the same msisdn key.
        return source
            .flatMapCompletable(::savePeldeRio)
            .doOnDispose {
                inProgressMsisdns.removeSynchronized(msisdn.msisdn)
            }
            .doOnError {
                inProgressMsisdns.removeSynchronized(msisdn.msisdn)
                peldeRioStore.reportError(msisdn.msisdn, it)
            }
            .doOnComplete {
                inProgressMsisdns.removeSynchronized(msisdn.msisdn)
            }
    }

    /**
     * Fetches and stores msisdn info in the background.
     */
    @SuppressLint("CheckResult")
    private fun subscribeToFetch(msisdn: BillingAccounts.AccountItem.Msisdn) {
        logger.debug(TAG, "subscribeToFetchPeldeRio(), msisdn=$msisdn")
        save(msisdn).subscribe(
            { },
            { }
        )
    }

    /**
     * Fetches and stores msisdn info unless a fetch for it is already in progress.
     */
    private fun fetchIfNotInProgress(msisdn: BillingAccounts.AccountItem.Msisdn): Completable {
        // Locking on this makes the contains check and the add a single step. If two saves for the
        // same msisdn are subscribed at once, only one load starts; the other gets an already
        // completed Completable.
        synchronized(this) {
            return when {
                !inProgressMsisdns.contains(msisdn.msisdn) -> {
                    // Both branches mark the msisdn busy before the request is subscribed, so it
                    // stays in the list for the whole time the request runs.
                    if (msisdn.tariffType.shouldFetchPeldeRio) {
                        inProgressMsisdns.add(msisdn.msisdn)
                        storeFetchResult(
                            getPeldeRioService.getPeldeRio(msisdn.accountNumber, msisdn.msisdn)
                                .map(peldeRioMapper)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .compose(SingleApiErrorTransformer.apply())
                                .onErrorResumeNext { Single.error<PeldeRio>(it) }
                                .map { peldeRio ->
                                    peldeRio.msisdn = msisdn.msisdn
                                    // The msisdn is set from the request, so the saved record
                                    // carries the same msisdn that fetch uses as the store key.
                                    peldeRio
                                }
                                .flatMap { peldeRio ->
                                    if (peldeRio.type == PeldeRio.MsisdnType.POSTPAID) {
                                        // Only POSTPAID records trigger the three extra requests.
                                        // Any other type is saved as mapped.
                                        fetchPostpaidPeldeRio(msisdn.accountNumber, msisdn.msisdn, peldeRio)
                                    } else {
                                        Single.just(peldeRio)
                                    }
                                },
                            msisdn
                        )
                    } else {
                        // If the tariff type says msisdn info should not be fetched, only the
                        // postpaid invoice data is loaded, into a PeldeRio built from the msisdn
                        // alone.
                        inProgressMsisdns.add(msisdn.msisdn)
                        val peldeRio = PeldeRio(msisdn.msisdn)
                        storeFetchResult(
                            fetchPostpaidPeldeRio(msisdn.accountNumber, msisdn.msisdn, peldeRio),
                            msisdn
                        )
                    }
                }
                else -> Completable.complete()
            }
        }
    }

    private fun savePeldeRio(peldeRio: PeldeRio): Completable {
        // Only the store write happens here. The in-progress bookkeeping around it is done in
        // storeFetchResult.
        return peldeRioStore.save(peldeRio)
    }

    companion object {
        private const val TAG = "MsisdnsInfoRepositoryImpl"
        /**
         * 30 seconds, the age past which shouldRefresh treats a cached entry as stale.
         */
        private const val REFRESH_TIMEOUT_MILLIS = 30000L
    }
}
