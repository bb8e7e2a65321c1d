/*
 * Serves a cache-first view of a user's tariff plan. A fresh stored plan is served directly.
 * Otherwise the stale copy is dropped, and the plan is fetched, mapped, saved under its msisdn and
 * then observed from the store. fetchingMsisdns is state shared by these methods: it records which
 * msisdns have a fetch subscribed. It is used to skip duplicate fetches and to keep a cached plan
 * counted as fresh while its refresh runs.
 */
package app.tariffplan

import activity.NullSafeUtils
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService
import mapper.Mapper
import option.Option
import tariffplan.GetTariffPlanResponse
import io.reactivex.schedulers.Schedulers

class TariffPlanRepository(
        private val logger: Logger,
        private val getTariffPlanService: GetTariffPlanService,
        private val tariffPlanStore: KeyedCache<String, TariffPlanEntity>,
        private val tariffPlanMapper: Mapper<GetTariffPlanResponse, TariffPlanEntity>,
        private val networkConnectionUtils: NetworkConnectionUtils
) {

    companion object

    /**
     * msisdns with a fetch in flight: added on subscribe and removed on complete, error or
     * dispose.
     */
    private val fetchingMsisdns = ArrayList<String>()

    /**
     * Stale means older than 5 minutes (300000 ms) and refreshable now. For example, a plan
     * fetched 6 minutes ago is stale only when no fetch for its msisdn is in flight and the
     * network is connected; while offline, the old plan keeps being served.
     */
    private fun isStale(tariffPlan: TariffPlanEntity): Boolean {
        return System.currentTimeMillis() - tariffPlan.lastUpdateTime > 5 * 60 * 1000 && // 5 minutes
                !fetchingMsisdns.contains(tariffPlan.msisdn) &&
                networkConnectionUtils.isConnected()
    }

    fun getTariffPlan(billingNumber: String, msisdn: String, isTariffTypeGo3: Boolean): Observable<Option<TariffPlanEntity>> {
        logger.log("TariffPlanRepository", "getTariffPlan(), billingNumber=$billingNumber, msisdn=$msisdn, isTariffTypeGo3=$isTariffTypeGo3")

        // Only the first value from the store decides between serving the cache and refetching;
        // firstOrError fails the stream if the store completes without emitting.
        return tariffPlanStore
                .observe(msisdn)
                .firstOrError()
                .toObservable()
                .flatMap { tariffPlan ->
                    if (!tariffPlan.isNone()) {
                        val staleTariffPlan = tariffPlan.orDefault {
                            TariffPlanEntity(msisdn = msisdn)
                        }
                        if (!isStale(staleTariffPlan)) {
                            // Fresh plan: keep observing the store, so later saves for this msisdn
                            // still reach the subscriber.
                            return@flatMap tariffPlanStore.observe(msisdn)
                        }
                    }

                    // nothing cached or the cached plan is outdated: drop an outdated one (not an
                    // empty one: a fetch already running may have saved since) and fetch again
                    val staleCache = (if (tariffPlan.isNone()) Completable.complete() else tariffPlanStore.remove(msisdn))
                            .andThen(Observable.just(Option.none<TariffPlanEntity>()))

                    // When fetchTariffPlan skips the call (Go3 tariff or a fetch already in
                    // flight), it completes at once and the store is observed immediately.
                    val fetchTariffPlanObservable =
                            fetchTariffPlan(billingNumber, msisdn, isTariffTypeGo3)
                                    .andThen(tariffPlanStore.observe(msisdn))

                    // concat subscribes to the fetch only after staleCache completes, so the old
                    // entry is removed before the new save. Subscribers first see none, then the
                    // stored plan.
                    return@flatMap Observable.concat(staleCache, fetchTariffPlanObservable)
                }
    }

    fun fetchTariffPlan(billingNumber: String, msisdn: String, isTariffTypeGo3: Boolean): Completable {
        logger.log("TariffPlanRepository", "fetchTariffPlan(), billingNumber=$billingNumber, msisdn=$msisdn, isTariffTypeGo3=$isTariffTypeGo3")

        if (isTariffTypeGo3 || fetchingMsisdns.contains(msisdn)) {
            return Completable.complete()
        }

        // The msisdn is marked as in flight only when the chain is subscribed (on the subscribing
        // thread, so a dispose always follows the mark), not when it is built.
        return getTariffPlanService.getTariffPlan(billingNumber, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .map(tariffPlanMapper)
                .flatMapCompletable { tariffPlan ->
                    tariffPlan.msisdn = msisdn
                    // Setting msisdn before saving makes the store key the entry under the
                    // requested msisdn rather than the empty one left by the mapper.
                    tariffPlanStore.save(tariffPlan)
                }
                .doOnComplete {
                    // Removing the msisdn on completion, error and dispose releases it however the
                    // chain ends, so later calls can fetch it again.
                    NullSafeUtils.removeSynchronized(fetchingMsisdns, msisdn)
                }
                .doOnError {
                    NullSafeUtils.removeSynchronized(fetchingMsisdns, msisdn)
                }
                .doOnDispose {
                    NullSafeUtils.removeSynchronized(fetchingMsisdns, msisdn)
                }
                .doOnSubscribe { fetchingMsisdns.add(msisdn) }
    }

    /**
     * The in-flight list is emptied as soon as clear() is called, before the returned Completable
     * is subscribed.
     */
    fun clear(): Completable {
        logger.log("TariffPlanRepository", "clear()")
        fetchingMsisdns.clear()
        return tariffPlanStore.clear()
    }
}
