/*
 * Keeps a per-msisdn cache of the entity and of its limits, answering reads from the KeyedCache
 * stores and fetching when nothing is cached or the copy is due for refresh. Each fetch maps the
 * reply, stamps the msisdn on it and saves it, and the read streams then follow the store, so
 * saved values reach every observer. Two lists of in-flight msisdns stop a second fetch for the
 * same number while one runs. Puts save the server's reply as the new entity, while enable and
 * disable only call their services.
 */
package mivavik

import activity.NullSafeUtils
import app.cache.KeyedCache
import welmeno.GetMivaVikResponse
import welmeno.PostEnableMivaVikRequest
import welmeno.UpdateMivaVikRequest
import qualatia.MivaVikSnapshot
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import app.mivavik.MivaVikLimits
import logging.Logger
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikLimitsService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.GetMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostDisableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PostEnableMivaVikService
import lv.bite.manabite.network.services.api.tariffplans.mivavik.PutMivaVikService
import mapper.Mapper
import option.OptionalValueTransformer
import option.Option
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers

class MivaVikRepository(private val logger: Logger,
                            private val getMivaVikService: GetMivaVikService,
                            private val getMivaVikLimitsService: GetMivaVikLimitsService,
                            private val putMivaVikService: PutMivaVikService,
                            private val postEnableMivaVikService: PostEnableMivaVikService,
                            private val postDisableMivaVikService: PostDisableMivaVikService,
                            private val mivaVikEntityStore: KeyedCache<String, MivaVikEntity>,
                            private val mivaVikLimitsStore: KeyedCache<String, MivaVikLimits>,
                            private val mivaVikLimitsMapper: Mapper<GetMivaVikResponse, MivaVikLimits>,
                            private val mivaVikEntityMapper: Mapper<GetMivaVikResponse, MivaVikEntity>,
                            private val networkConnectionUtils: NetworkConnectionUtils) {

    /**
     * Holds each msisdn whose entity fetch has been subscribed and has not yet completed, failed
     * or been disposed; fetchMivaVik and shouldRefresh read it to avoid a second request for the
     * same number.
     */
    private var fetchingEntityMsisdns = arrayListOf<String>()
    /**
     * Same bookkeeping for limit fetches, kept apart so a running entity fetch does not hold back
     * a limits fetch for that msisdn.
     */
    private var fetchingLimitsMsisdns = arrayListOf<String>()

    /**
     * Emits what the cache holds or, when a fetch is due, first an empty Option and then the
     * entity once the fetch has saved it; the stream keeps following the store, so later saves,
     * including putMivaVik's, are emitted too.
     */
    fun getMivaVik(billingNumber: String, msisdn: String, refreshData: Boolean): Observable<Option<MivaVikEntity>> {
        logger.debug("MivaVikRepository", "getMivaVik()")
        // firstOrError takes one snapshot for the decision below; if the store completes without
        // emitting, the stream fails with NoSuchElementException.
        return mivaVikEntityStore.observe(msisdn).firstOrError().toObservable()
                .flatMap {
                    val entity = it.orDefault { MivaVikEntity(msisdn = msisdn) }
                    // An empty cache always fetches; a present entity stamped at time T stays
                    // cached until more than 300000 ms have passed, e.g. a read at T + 300001
                    // refetches if no fetch is marked and the network is up.
                    if (it.isEmpty() || shouldRefresh(entity.lastUpdateTime, msisdn, fetchingEntityMsisdns)) {
                        // concat subscribes in turn: the removal completes, the empty Option goes
                        // out, the fetch runs, and only after it completes does observing begin; a
                        // failed fetch ends the whole stream with that error.
                        Observable.concat(
                                mivaVikEntityStore.remove(billingNumber)
                                        .andThen(Observable.just(Option.empty())),
                                fetchMivaVik(billingNumber, msisdn, refreshData)
                                        .andThen(mivaVikEntityStore.observe(msisdn)))
                    } else mivaVikEntityStore.observe(msisdn)
                }
    }

    /**
     * Unlike getMivaVik, emits no empty value while fetching and removes nothing first;
     * OptionalValueTransformer turns the Option stream into the plain MivaVikLimits values the
     * return type needs.
     */
    fun getMivaVikLimits(billingNumber: String, msisdn: String, refreshData: Boolean): Observable<MivaVikLimits> {
        logger.debug("MivaVikRepository", "getMivaVikLimits()")
        // As in getMivaVik, only the first cached value decides whether to fetch; later
        // emissions come from the observe calls inside flatMap.
        return mivaVikLimitsStore.observe(msisdn).firstOrError().toObservable()
                .flatMap {
                    val limits = it.orDefault { MivaVikLimits(msisdn = msisdn) }
                    if (it.isEmpty() || shouldRefresh(limits.lastUpdateTime, msisdn, fetchingLimitsMsisdns)) {
                        fetchMivaVikLimits(billingNumber, msisdn, refreshData)
                                .andThen(mivaVikLimitsStore.observe(msisdn))
                    } else mivaVikLimitsStore.observe(msisdn)
                }
                .compose(OptionalValueTransformer.create())
    }

    /**
     * Maps the server's reply with the entity mapper, which stamps the current time, and saves it
     * under msisdn; an API error or mapping failure fails the Completable and nothing is saved.
     */
    fun putMivaVik(billingNumber: String, msisdn: String, data: MivaVikSnapshot): Completable {
        logger.debug("MivaVikRepository", "putMivaVik(), billingNumber=$billingNumber, msisdn=$msisdn, data=$data")
        return getPutMivaVikRequest(billingNumber, msisdn, data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .map(mivaVikEntityMapper)
                .flatMapCompletable { saveEntityAndStore(msisdn, it) }
    }

    /** The names the cost control interactors call. */
    fun getWelmeNo(billingNumber: String, msisdn: String, refreshData: Boolean) = getMivaVik(billingNumber, msisdn, refreshData)

    fun putWelmeNo(billingNumber: String, msisdn: String, data: MivaVikSnapshot) = putMivaVik(billingNumber, msisdn, data)

    fun enableWelmeNo(billingNumber: String, msisdn: String, data: MivaVikSnapshot) = enableMivaVik(billingNumber, msisdn, data)

    fun disableWelmeNo(billingNumber: String, msisdn: String) = disableMivaVik(billingNumber, msisdn)

    fun fetchWelmeNo(billingNumber: String, msisdn: String, refreshData: Boolean) = fetchMivaVik(billingNumber, msisdn, refreshData)

    /**
     * The in-flight lists are emptied as soon as clear is called, while the stores are cleared
     * only when the returned Completable is subscribed, limits first and then entities.
     */
    fun clear(): Completable {
        logger.debug("MivaVikRepository", "clear()")
        fetchingEntityMsisdns.clear()
        fetchingLimitsMsisdns.clear()
        return mivaVikLimitsStore.clear().andThen(mivaVikEntityStore.clear())
    }

    /**
     * Only posts the request through the API error transformer; neither cache is touched, so a
     * cached entity stays until a later fetch or put replaces it.
     */
    fun disableMivaVik(billingNumber: String, msisdn: String): Completable {
        logger.debug("MivaVikRepository", "disableMivaVik(), billingNumber=$billingNumber, msisdn=$msisdn")
        return postDisableMivaVikService.postDisableMivaVik(billingNumber, msisdn)
                .compose(CompletableApiErrorTransformer.create())
    }

    fun enableMivaVik(billingNumber: String, msisdn: String, data: MivaVikSnapshot): Completable {
        logger.debug("MivaVikRepository", "enableMivaVik(), billingNumber=$billingNumber, msisdn=$msisdn, data=$data")
        return getEnableMivaVikRequest(billingNumber, msisdn, data)
                .compose(CompletableApiErrorTransformer.create())
    }

    /**
     * Requests on the io scheduler, maps on the computation scheduler, turns known HTTP errors
     * into status entities and saves the result; the marker is removed on completion, error or
     * dispose, so the number is free again however the fetch ends.
     */
    fun fetchMivaVik(billingNumber: String, msisdn: String, refreshData: Boolean): Completable {
        logger.debug("MivaVikRepository", "fetchMivaVik()")
        // A msisdn already marked as fetching gets a Completable that completes at once instead of
        // a second request, so getMivaVik just observes the store for the running fetch's result.
        return if (refreshData || fetchingEntityMsisdns.contains(msisdn)) Completable.complete()
        else {
            // Marked on subscription, on the subscribing thread, so a fetch built and then dropped
            // unsubscribed, or disposed before its request starts, leaves no mark behind.
            getMivaVikService.getMivaVik(billingNumber, msisdn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .toObservable()
                    .map(mivaVikEntityMapper)
                    .onErrorResumeNext { t: Throwable -> mapEntityError(t) }
                    .flatMapCompletable { saveEntity(msisdn, it) }
                    .doOnComplete { NullSafeUtils.removeSynchronized(fetchingEntityMsisdns, msisdn) }
                    .doOnError { NullSafeUtils.removeSynchronized(fetchingEntityMsisdns, msisdn) }
                    .doOnDispose { NullSafeUtils.removeSynchronized(fetchingEntityMsisdns, msisdn) }
                    .doOnSubscribe { fetchingEntityMsisdns.add(msisdn) }
        }
    }

    /**
     * Same flow as fetchMivaVik for limits: known HTTP errors become default MivaVikLimits through
     * mapLimitsError and are stored like a real reply.
     */
    fun fetchMivaVikLimits(billingNumber: String, msisdn: String, refreshData: Boolean): Completable {
        logger.debug("MivaVikRepository", "fetchMivaVikLimits()")
        return if (refreshData || fetchingLimitsMsisdns.contains(msisdn)) Completable.complete()
        else {
            // The marker is added on subscription, on the subscribing thread (before any dispose).
            getMivaVikLimitsService.getMivaVikLimits(billingNumber, msisdn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .toObservable()
                    .map(mivaVikLimitsMapper)
                    .onErrorResumeNext { t: Throwable -> mapLimitsError(t) }
                    .flatMapCompletable { storeLimits(msisdn, it) }
                    .doOnComplete { NullSafeUtils.removeSynchronized(fetchingLimitsMsisdns, msisdn) }
                    .doOnError { NullSafeUtils.removeSynchronized(fetchingLimitsMsisdns, msisdn) }
                    .doOnDispose { NullSafeUtils.removeSynchronized(fetchingLimitsMsisdns, msisdn) }
                    .doOnSubscribe { addFetchingLimits(msisdn) }
        }
    }

    /**
     * Sends progressValue as the current limit with type and admin number; unlike the put request,
     * no minimum or maximum limit is sent.
     */
    private fun getEnableMivaVikRequest(billingNumber: String, msisdn: String, data: MivaVikSnapshot): Completable {
        logger.debug("MivaVikRepository", "getEnableMivaVikRequest(), billingNumber=$billingNumber, msisdn=$msisdn, data=$data")
        return postEnableMivaVikService.postEnableMivaVikLt(billingNumber, msisdn, PostEnableMivaVikRequest(
                currentLimit = data.progressValue,
                type = data.informType,
                adminMsisdn = data.adminMsisdn))
    }

    private fun getPutMivaVikRequest(billingNumber: String, msisdn: String, data: MivaVikSnapshot): Single<GetMivaVikResponse> {
        logger.debug("MivaVikRepository", "getPutMivaVikRequest() billingNumber=$billingNumber, msisdn=$msisdn, data=$data")
        return putMivaVikService.putMivaVik(billingNumber, msisdn,
                UpdateMivaVikRequest(maxLimit = data.maxLimitValue,
                        minLimit = data.minLimitValue,
                        currentLimit = data.progressValue,
                        type = data.informType,
                        adminMsisdn = data.adminMsisdn))
    }

    // Cached data is refreshed when it is older than five minutes, no fetch for the msisdn
    // is running and the network is available.
    private fun shouldRefresh(lastUpdateTime: Long, msisdn: String, currentFetches: List<String>): Boolean {
        // The conditions are checked in order, so connectivity is queried only for stale entries
        // that are not being fetched.
        return System.currentTimeMillis() - lastUpdateTime > millis5M
                        && !currentFetches.contains(msisdn)
                        && networkConnectionUtils.isConnected()
    }

    private fun addFetchingLimits(msisdn: String) = fetchingLimitsMsisdns.add(msisdn)

    /**
     * Mutates the mapped limits in place so they are saved under the msisdn they were fetched for.
     */
    private fun storeLimits(msisdn: String, limits: MivaVikLimits): CompletableSource {
        limits.msisdn = msisdn
        return mivaVikLimitsStore.save(limits)
    }

    /**
     * Entities from the mapper or mapEntityError carry an empty msisdn, so it is set here before
     * saving.
     */
    private fun saveEntity(msisdn: String, entity: MivaVikEntity): CompletableSource {
        entity.msisdn = msisdn
        return mivaVikEntityStore.save(entity)
    }

    /**
     * Does the same as saveEntity; putMivaVik uses it for the reply to an update.
     */
    private fun saveEntityAndStore(msisdn: String, entity: MivaVikEntity): CompletableSource {
        entity.msisdn = msisdn
        return mivaVikEntityStore.save(entity)
    }

    companion object {
        /**
         * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
         */
        private const val millis5M = 300000L

        // Known HTTP errors are turned into an entity that carries the matching status.
        private fun mapEntityError(throwable: Throwable): Observable<MivaVikEntity> =
                if (throwable is HttpException && throwable.code() == 403) {
                    // 403 and 409 both yield HCC_NOT_AVAILABLE while 404 yields
                    // HCC_AVAILABLE_NOT_SET; these entities are cached with lastUpdateTime 0, so
                    // the next connected read fetches again.
                    Observable.just(MivaVikEntity(status = HccStatus.HCC_NOT_AVAILABLE))
                } else if (throwable is HttpException && throwable.code() == 404) {
                    Observable.just(MivaVikEntity(status = HccStatus.HCC_AVAILABLE_NOT_SET))
                } else if (throwable is HttpException && throwable.code() == 409) {
                    Observable.just(MivaVikEntity(status = HccStatus.HCC_NOT_AVAILABLE))
                } else {
                    // Any other error, HTTP or not, reaches the subscriber and nothing is saved.
                    Observable.error(throwable)
                }

        // Known HTTP errors are turned into empty default limits.
        private fun mapLimitsError(throwable: Throwable): Observable<MivaVikLimits> =
                if (throwable is HttpException && throwable.code() == 403) {
                    // 403, 404 and 409 all give the same default limits, so the stored value does
                    // not tell these codes apart.
                    Observable.just(MivaVikLimits())
                } else if (throwable is HttpException && throwable.code() == 404) {
                    Observable.just(MivaVikLimits())
                } else if (throwable is HttpException && throwable.code() == 409) {
                    Observable.just(MivaVikLimits())
                } else {
                    Observable.error(throwable)
                }
    }
}
