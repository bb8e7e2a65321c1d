/*
 * getFeatures watches the cache and starts fetchFeatures whenever the cache reports nothing. The
 * saved result then reaches observers through that same cache stream. fetchFeatures lets only one
 * request run at a time, using the fetching flag. clearFeatures only empties the cache, and that
 * empty state is what triggers the next fetch.
 */
package app.features2

import app.cache.SingleValueCache
import app.errors.SingleApiErrorTransformer
import app.features.FeaturesResponse
import app.format.NetworkConnectionUtils
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.features.GetFeaturesService
import mapper.Mapper

/**
 * The feature flags (GET v1/utils/features), kept in the features cache. Observers of getFeatures
 * get the cached flags; while the cache is empty (at first, and after clearFeatures, which runs on
 * every resume) they are fetched again and the fresh flags reach every observer.
 */
class FeaturesRepository(
    private val logger: Logger,
    private val getFeaturesService: Lazy<GetFeaturesService>,
    private val featuresCache: SingleValueCache<FeaturesEntity>,
    private val featuresMapper: Mapper<FeaturesResponse, FeaturesEntity>,
    private val networkConnectionUtils: NetworkConnectionUtils
) : FeaturesDataSource {

    /**
     * Read and written only inside synchronized(this). It stays true from the start of a request
     * until the result is mapped or the chain ends.
     */
    private var fetching = false

    override fun getFeatures(): Observable<FeaturesEntity> {
        logger.debug(TAG, "getFeatures()")
        // switchMap drops the previous inner stream on each cache emission, so a value arriving
        // while a fetch is pending replaces the empty branch.
        return featuresCache.observe()
            .switchMap { cached ->
                if (cached.isNone()) {
                    // A failed fetch leaves the cache empty; the next clear or resume tries again.
                    fetchFeatures().onErrorComplete().andThen(Observable.empty<FeaturesEntity>())
                } else {
                    Observable.just(cached.get())
                }
            }
    }

    /**
     * Fetches the flags and stores them. Offline, or while a fetch runs, it completes at once.
     */
    override fun fetchFeatures(): Completable {
        logger.debug(TAG, "fetchFeatures()")
        // defer makes the offline and busy checks run at subscription rather than when
        // fetchFeatures is called.
        return Completable.defer {
            synchronized(this) {
                if (fetching || !networkConnectionUtils.isConnected()) {
                    return@defer Completable.complete()
                }
                // Set under the lock before the request starts. doFinally frees it after an error
                // or a disposal too, so a failed request does not block later fetches.
                fetching = true
            }
            getFeaturesService.get().getFeatures()
                .subscribeOn(Schedulers.io())
                .compose(SingleApiErrorTransformer.create())
                .map(featuresMapper)
                // Free before the save: a clear right after it fetches again instead of completing at once.
                .doOnSuccess { synchronized(this) { fetching = false } }
                .flatMapCompletable { featuresCache.save(it) }
                .doFinally { synchronized(this) { fetching = false } }
                // Runs to its end when its caller goes away (a screen closing), as the callers it
                // completed at once wait for what it stores.
                .cache()
        }
    }

    override fun clearFeatures(): Completable {
        logger.debug(TAG, "clearFeatures()")
        return featuresCache.clear()
    }

    companion object {
        private const val TAG = "FeaturesRepository"
    }
}
