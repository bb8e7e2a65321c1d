/*
 * Keeps the server's cache keys in a local keyed store and uses them to ask the server to clear
 * cached data for an account. clearRemoteCache first reads the stored keys. When needed it fetches
 * and saves fresh keys, keeps only those containing "{user}", and sends them with account and
 * msisdn parameters. The cacheCleared flag is set after the first successful fetch in this
 * instance, so later calls read the store while it has keys. Service errors go through the API
 * error transformers.
 */
package remotecache

import app.cache.KeyedCache
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import logging.Logger
import mapper.Mapper
import option.Option
import keys.Key2 as Key
import remotecache2.ClearRemoteCacheRequest
import io.reactivex.Completable
import io.reactivex.Single
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService

class RemoteCacheRepository(
    private val logger: Logger,
    private val getRemoteCacheKeysService: GetRemoteCacheKeysService,
    private val clearRemoteCacheService: ClearRemoteCacheService,
    private val remoteCacheKeyStore: KeyedCache<String, RemoteCacheKey>,
    private val remoteCacheKeyMapper: Mapper<Key, ArrayList<RemoteCacheKey>>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {

    /**
     * Set only after a fetch has saved its keys, so later requests skip the network unless the
     * store holds no keys.
     */
    private var cacheCleared: Boolean = false

    /**
     * Does not reset cacheCleared, so the next request refetches only if the store then reports no
     * keys.
     */
    fun clearKeys(): Completable {
        logger.debug(Tag, "clear()")
        return remoteCacheKeyStore.clear()
    }

    fun clearRemoteCache(billingAccount: String, msisdn: String): Completable {
        logger.debug(Tag, "clearRemoteCache(), billingAccount=$billingAccount, msisdn=$msisdn")

        return getClearRemoteCacheRequest(billingAccount, msisdn)
            .flatMapCompletable { clearRemoteCacheRequest: ClearRemoteCacheRequest ->
                clearRemoteCacheService.clearRemoteCache(clearRemoteCacheRequest)
                    .compose(CompletableApiErrorTransformer.create())
            }
    }

    private fun fetchRemoteCacheKeys(): Completable {
        logger.debug(Tag, "fetchRemoteCacheKeys()")
        // The network call runs on io, and mapping and saving run on computation. The flag is set
        // only when saveAll completes, so a failed fetch leaves it false and the next call tries
        // again.
        return getRemoteCacheKeysService
            .getRemoteCacheKeys()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.create())
            .map(remoteCacheKeyMapper)
            .flatMapCompletable { remoteCacheKeys -> remoteCacheKeyStore.saveAll(remoteCacheKeys) }
            .doOnComplete { cacheCleared = true }
    }

    private fun getClearRemoteCacheRequest(
        billingAccount: String,
        msisdn: String
    ): Single<ClearRemoteCacheRequest> {
        logger.debug(
            Tag,
            "getClearRemoteCacheRequest(), billingAccount=$billingAccount, msisdn=$msisdn"
        )
        // firstOrError takes the store's current snapshot and fails if the stream ends without
        // emitting.
        return remoteCacheKeyStore
            .all
            .firstOrError()
            .toObservable()
            .flatMap { remoteCacheKeys: Option<List<RemoteCacheKey>> ->
                when {
                    // Fetches when the store holds no keys, or when the network may be used and no
                    // fetch has yet completed; the fetch result is then re-read from the store.
                    remoteCacheKeys.isEmpty || shouldFetchFromNetwork() ->
                        fetchRemoteCacheKeys()
                            .andThen(remoteCacheKeyStore.all)
                    else -> remoteCacheKeyStore.all
                }
            }
            .compose(OptionalValueTransformer.create())
            .firstOrError()
            .map { remoteCacheKeys ->
                val keys = ArrayList(remoteCacheKeys.filter { it.key.contains(other = "{user}") }.map { it.key })
                // Only keys containing the literal "{user}" are sent: stored keys "a.{user}" and
                // "b" give ["a.{user}"], with params ["account: 123", "msisdn: 456"].
                val params = arrayListOf(
                    "account: $billingAccount",
                    "msisdn: $msisdn"
                )
                ClearRemoteCacheRequest(keys, params)
            }
    }

    /**
     * True only before a successful fetch and while connected. Offline, a non-empty store is used
     * as it is.
     */
    private fun shouldFetchFromNetwork(): Boolean = cacheCleared.not() && networkConnectionUtils.isConnected

    companion object {

        private const val Tag = "RemoteCacheRepository"
    }
}
