/*
 * Serves each msisdn's service-blocking state from a keyed cache, and refreshes it from the
 * network when it is missing or stale. Reads go through getServiceBlocking, which checks the first
 * cached value and may start fetchServiceBlocking. A fetch maps the response, stamps the msisdn
 * and saves it, so observers of the store see the new value. Block and unblock look up the service
 * in the cache, send a PUT, then refetch. fetchingMsisdns is shared state that stops a second
 * fetch for an msisdn while one is subscribed.
 */
package app.serviceblocking

import activity.removeSynchronized
import mapper.Mapper
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import app.serviceblocking2.PutServiceBlockingRequest
import app.serviceblocking2.ServiceBlockingResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import option.OptionalValueTransformer
import io.reactivex.schedulers.Schedulers
import logging.Logger
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService

class ServiceBlockingRepository(
    private val logger: Logger,
    private val getServiceBlockingService: GetServiceBlockingService,
    private val putServiceBlockingService: PutServiceBlockingService,
    private val serviceBlockingEntityStore: KeyedCache<String, ServiceBlockingEntity>,
    private val serviceBlockingEntityMapper: Mapper<ServiceBlockingResponse, ServiceBlockingEntity>,
    private val networkConnectionUtils: NetworkConnectionUtils
) {
    companion object {
        const val log_tag = "ServiceBlockingRepository"
    }
    /**
     * Keeps list of fetching msisdns.
     */
    private var fetchingMsisdns = ArrayList<String>()

    /**
     * Example: an entry updated 300001 ms ago is refreshed only if no fetch for its msisdn is
     * running and a connection exists. An entry updated 299999 ms ago is never refreshed.
     */
    private fun shouldRefresh(entity: ServiceBlockingEntity): Boolean {
        val currentTime = System.currentTimeMillis()
        // older than five minutes
        return currentTime - entity.lastUpdateTime > 300000L &&
                !fetchingMsisdns.contains(entity.msisdn) &&
                networkConnectionUtils.isConnected()
    }

    fun getServiceBlocking(
        billingNumber: String,
        msisdn: String,
        isTariffTypeGo3: Boolean
    ): Observable<option.Option<ServiceBlockingEntity>> {
        logger.log(log_tag, "getServiceBlocking()")

        // Only the first cached value decides whether to refresh, and firstOrError makes the
        // result fail if the store stream ends without emitting.
        return serviceBlockingEntityStore.observe(msisdn)
            .firstOrError()
            .toObservable()
            .flatMap {
                // orDefault is reached only when a value exists, because isNone() short-circuits.
                if (it.isNone() || shouldRefresh(it.orDefault { ServiceBlockingEntity(msisdn = msisdn) })) {
                    // concat emits none first, so subscribers see an empty state. It then
                    // subscribes to the fetch and follows the store once the fetch completes. A
                    // fetch error ends the whole stream with that error.
                    return@flatMap Observable.concat(
                        serviceBlockingEntityStore.remove(billingNumber)
                            .andThen(Observable.just(option.Option.none<ServiceBlockingEntity>())),
                        fetchServiceBlocking(billingNumber, msisdn, isTariffTypeGo3)
                            .andThen(serviceBlockingEntityStore.observe(msisdn))
                    )
                } else {
                    // just produce last cached value
                    return@flatMap serviceBlockingEntityStore.observe(msisdn)
                }
            }
    }

    fun fetchServiceBlocking(
        billingNumber: String,
        msisdn: String,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.log(log_tag, "fetchServiceBlocking()")

        // Go3 tariffs, and msisdns already being fetched, complete at once with no network call
        // and leave the cache as it is.
        return if (!isTariffTypeGo3 && !fetchingMsisdns.contains(msisdn)) {
            // The msisdn is marked as fetching only on subscription (on the subscribing thread, so a
            // dispose always follows the mark), so building the Completable alone does not block later fetches.
            getServiceBlockingService.getServiceBlocking(billingNumber, msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .map(serviceBlockingEntityMapper)
                .flatMapCompletable {
                    // The mapper leaves msisdn empty, and the store keys entries by msisdn, so it
                    // must be set before the save.
                    it.msisdn = msisdn
                    serviceBlockingEntityStore.save(it)
                }
                .doOnComplete { fetchingMsisdns.removeSynchronized(msisdn) }
                .doOnError { fetchingMsisdns.removeSynchronized(msisdn) }
                .doOnDispose { fetchingMsisdns.removeSynchronized(msisdn) }
                .doOnSubscribe { fetchingMsisdns.add(msisdn) }

        } else {
            Completable.complete()
        }
    }

    private fun updateService(
        billingAccount: String,
        msisdn: String,
        code: String,
        status: Boolean,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.log(
            log_tag,
            "updateService(), billingAccount=$billingAccount, msisdn=$msisdn, code=$code, blocked=$status"
        )
        // Builds the request from the cached service's code and name plus the new blocked flag. A
        // service that is not in the cache fails before any PUT is sent.
        return findService(msisdn, code)
            .map { PutServiceBlockingRequest(it.code, it.name, status) }
            .flatMapCompletable {
                putServiceBlocking(
                    billingAccount,
                    msisdn,
                    isTariffTypeGo3,
                    it
                )
            }
    }

    private fun findService(msisdn: String, code: String): Single<ServiceBlockingEntity.Service> {
        logger.log(log_tag, "findService(), msisdn=$msisdn, code=$code")
        return serviceBlockingEntityStore.observe(msisdn)
            .compose(OptionalValueTransformer.create())
            .map { it.services.find { service -> service.code == code }!! }
            .firstOrError()
    }

    private fun putServiceBlocking(
        billingAccount: String,
        msisdn: String,
        isTariffTypeGo3: Boolean,
        putServiceBlockingRequest: PutServiceBlockingRequest
    ): Completable {
        logger.log(
            log_tag,
            "putServiceBlocking(), billingAccount=$billingAccount, msisdn=$msisdn, isTariffTypeGo3=$isTariffTypeGo3, putServiceBlockingRequest=$putServiceBlockingRequest"
        )

        return putServiceBlockingService.putServiceBlocking(
            billingAccount,
            msisdn,
            putServiceBlockingRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.create())
            .toObservable()
            .flatMapCompletable { fetchServiceBlocking(billingAccount, msisdn, isTariffTypeGo3) }
    }

    fun blockService(
        billingAccount: String,
        msisdn: String,
        code: String,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.log(
            log_tag,
            "blockService(), billingAccount=$billingAccount, msisdn=$msisdn, code=$code, isTariffTypeGo3=$isTariffTypeGo3"
        )
        return updateService(billingAccount, msisdn, code, true, isTariffTypeGo3)
    }

    fun unblockService(
        billingAccount: String,
        msisdn: String,
        code: String,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.log(
            log_tag,
            "blockService(), billingAccount=$billingAccount, msisdn=$msisdn, code=$code, isTariffTypeGo3=$isTariffTypeGo3"
        )
        return updateService(billingAccount, msisdn, code, false, isTariffTypeGo3)
    }

    fun clear(): Completable {
        logger.log(log_tag, "clear()")
        // The fetching list is emptied as soon as clear() is called, not when the returned
        // Completable is subscribed.
        fetchingMsisdns.clear()
        return serviceBlockingEntityStore.clear()
    }
}
