/*
 * Keeps GDPR consent states in a keyed cache. It fills that cache from two network endpoints and
 * sends user answers back. Each fetch maps the response to GdprState items, saves them and sets
 * its own freshness flag. The two get methods read one snapshot of the cache and refetch when it
 * is empty, or when it is stale and the device is online, clearing the cache first. Both set
 * methods build a PutGdprRequest from the cached items, send it, then clear the cache and both
 * flags. Both kinds of fetch share one cache, so each refetch also drops the other kind's items.
 */
package app.gdpr

import app.cache.KeyedCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import gdpr.GetGdprResponse
import gdpr.PutGdprRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import lv.bite.manabite.network.services.api.gdpr.GetAllGdprConsentsService
import lv.bite.manabite.network.services.api.gdpr.GetGdprService
import lv.bite.manabite.network.services.api.gdpr.PutGdprService
import mapper.Mapper
import option.OptionalValueTransformer
import option.Option
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class GdprRepository(private val logger: Logger,
                     private val gdprService: GetGdprService,
                     private val getAllGdprService: GetAllGdprConsentsService,
                     private val putgdprService: PutGdprService,
                     private val gdprStore: KeyedCache<String, GdprState>,
                     private val gdprMapper: Mapper<GetGdprResponse, List<GdprState>>,
                     private val networkConnectionUtils: NetworkConnectionUtils,
                     private val setGdprAnswersForSelectedAccountAndMsisdnMapper: Mapper<Pair<List<GdprState>,
                         SetGdprAnswersData>, PutGdprRequest>) {
    /**
     * Freshness flags, one per endpoint. Each becomes true only when its fetch saves successfully,
     * and is reset by that fetch's errors and by every clearGdprAnswers call.
     */
    private var gdprNonSetUpToDate = false
    private var gdprConsentsUpToDate = false

    /**
     * Pairs the cached items with the selected account and msisdn data and lets the injected
     * mapper build the request. firstOrError makes the Single fail if the cache stream ends
     * without emitting.
     */
    private fun loadGdprAnswersForAccount(data: SetGdprAnswersData): Single<PutGdprRequest> {
        logger.debug(L, "setGdprAnswersForSelectedAccountAndMsisdnRequest()")
        return gdprStore
            .getAll()
            .compose(OptionalValueTransformer.create())
            .firstOrError()
            .map { items -> setGdprAnswersForSelectedAccountAndMsisdnMapper.apply(Pair(items, data)) }
    }

    /**
     * Reads the cache the same way as above, but builds the request items itself through
     * buildPutRequests.
     */
    private fun buildSetGdprAnswersRequest(answers: List<GdprAnswer>): Single<PutGdprRequest> {
        logger.debug(L, "setGdprAnswersRequest()")
        return gdprStore
            .getAll()
            .compose(OptionalValueTransformer.create())
            .firstOrError()
            .map { items -> PutGdprRequest(this.buildPutRequests(items, answers)) }
    }

    /**
     * Refetches only when the data is stale and the device is online. Offline, stale data is still
     * served from the cache: isUpToDate false with no connection gives false.
     */
    private fun shouldRequestFromNetwork(isUpToDate: Boolean): Boolean =
        !isUpToDate && networkConnectionUtils.isConnected()

    /**
     * Calls the network on the io scheduler, then maps and saves on the computation scheduler
     * after the API error transformer. The flag reflects only this chain's outcome.
     */
    private fun fetchGdprNonSet(): Completable {
        logger.debug(L, "fetchGdprNonSet()")
        return gdprService.getGdprNonSet()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.transformer())
            .map(gdprMapper)
            .flatMapCompletable(gdprStore::saveAll)
            .doOnComplete { gdprNonSetUpToDate = true }
            .doOnError { gdprNonSetUpToDate = false }
    }

    /**
     * Builds one request item per consent, account and msisdn, taking the value
     * from the answer with the same id as the consent.
     */
    private fun buildPutRequests(items: List<GdprState>,
                                 answers: List<GdprAnswer>): ArrayList<PutGdprRequest.PutGdprRequestItem> {
        logger.debug(L, "getPutRequest(), items=$items, answers=$answers")
        val list = ArrayList<PutGdprRequest.PutGdprRequestItem>()
        // The nested loops flatten consent, account and msisdn. One consent with two accounts of
        // three msisdns each yields six items.
        items.forEach { item ->
            val consentAccounts = item.consentAccounts ?: return@forEach
            consentAccounts.forEach { account ->
                val consentMsisdns = account.consentMsisdns ?: return@forEach
                // agreed is null when no answer has this consent's id. With duplicate answer ids,
                // the first one wins.
                consentMsisdns.forEach { msisdn ->
                    val gdprItem = PutGdprRequest.PutGdprRequestItem(
                        gdprAgreementId = item.id,
                        account = account.accountNumber,
                        msisdn = msisdn.msisdn,
                        agreed = answers.firstOrNull { it.id == item.id }?.answer
                    )

                    list.add(gdprItem)
                }
            }
        }

        return list
    }

    /**
     * Creates request to put user-chosen GDPR answers to the accounts.
     */
    fun setGdprAnswers(answers: List<GdprAnswer>): Completable {
        logger.debug(L, "setGdprAnswers() answers=$answers")
        // clearGdprAnswers() runs as soon as this lambda runs, so both flags are reset before the
        // put is sent, even if the put then fails. The returned clear Completable is subscribed
        // only after the put completes.
        return buildSetGdprAnswersRequest(answers)
            .flatMapCompletable { request ->
                putgdprService
                    .putGdpr(request)
                    .compose(CompletableApiErrorTransformer.transformer())
                    .subscribeOn(Schedulers.io())
                    .andThen(clearGdprAnswers())
            }
    }

    fun setGdprAnswersForSelectedAccountAndMsisdn(
        data: SetGdprAnswersData
    ): Completable {
        logger.debug(L, "setGdprAnswersForSelectedAccountAndMsisdn() data=$data")
        // Same send-then-clear flow as setGdprAnswers, including the early flag reset, but the
        // request is built by the injected mapper.
        return loadGdprAnswersForAccount(data).flatMapCompletable { request ->
            putgdprService
                .putGdpr(request)
                .compose(CompletableApiErrorTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .andThen(clearGdprAnswers())
        }
    }

    /**
     * Clears stored GDPR items and sets up to date boolean to false
     */
    fun clearGdprAnswers(): Completable {
        logger.debug(L, "clearGdprAnswers()")
        gdprNonSetUpToDate = false
        gdprConsentsUpToDate = false
        return gdprStore.clear()
    }

    fun fetchAllGdprConsents(): Completable {
        logger.debug(L, "fetchAllGdprConsents()")
        // Same pipeline as fetchGdprNonSet, but it uses the all-consents endpoint and updates
        // gdprConsentsUpToDate.
        return getAllGdprService.getAllGdprConsents()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.transformer())
            .map(gdprMapper)
            .flatMapCompletable(gdprStore::saveAll)
            .doOnComplete { gdprConsentsUpToDate = true }
            .doOnError { gdprConsentsUpToDate = false }
    }

    /**
     * Returns [Observable] which upon subscription fetches all GDPR consents when the
     * store is empty or outdated and returns all available [GdprState] items.
     */
    fun getAllGdprConsents(): Observable<Option<List<GdprState>>> {
        logger.debug(L, "getAllGdprConsents()")
        // Reads one snapshot of the cache to decide what to do, then switches to a stream that
        // keeps emitting cache updates.
        return gdprStore
            .getAll()
            .firstOrError()
            .toObservable()
            .switchMap {
                // An empty Option, or a stale flag while online, triggers clear, fetch, then the
                // live cache stream. If the fetch fails, the error reaches the subscriber and the
                // cache is not re-read. Example: cached items, a false flag and a connection lead
                // to a refetch, while the same state offline serves the cached items.
                if (it.isEmpty || shouldRequestFromNetwork(gdprConsentsUpToDate)) {
                    return@switchMap clearGdprAnswers()
                        .andThen(fetchAllGdprConsents())
                        .andThen(gdprStore.getAll())
                } else {
                    return@switchMap gdprStore.getAll()
                }
            }
    }

    /**
     * Returns [Observable] which upon subscription fetches all GDPR non set items when the
     * store is empty or outdated and returns all available [GdprState] items.
     */
    fun getGdprNonSet(): Observable<Option<List<GdprState>>> {
        logger.debug(L, "getGdprNonSet()")
        return gdprStore
            .getAll()
            .firstOrError()
            .toObservable()
            .switchMap {
                // Makes the same decision as getAllGdprConsents, but with the non-set flag.
                // Clearing resets both flags, so a later getAllGdprConsents call will refetch
                // while online.
                if (it.isEmpty || shouldRequestFromNetwork(gdprNonSetUpToDate)) {
                    return@switchMap clearGdprAnswers()
                        .andThen(fetchGdprNonSet())
                        .andThen(gdprStore.getAll())
                } else {
                    return@switchMap gdprStore.getAll()
                }
            }
    }

    companion object {
        /**
         * Log tag passed to every logger call in the repository.
         */
        private const val L = "GdprRepository"
    }
}
