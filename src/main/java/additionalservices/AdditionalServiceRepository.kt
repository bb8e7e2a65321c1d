/*
 * Loads, caches and changes a subscriber's additional services through Rx chains.
 * getAdditionalServicesMap reads the cached record for an msisdn. When there is none or it is
 * stale, it emits an empty Option and runs fetchAdditionalServices, which downloads, maps, tags
 * with the msisdn and saves to the KeyedCache. Enable and disable requests are followed by the
 * same fetch. inProgressMsisdns is shared by these paths, so a fetch for an msisdn that is already
 * loading completes at once, and clear empties it together with the store.
 */
package additionalservices

import activity.removeSynchronized
import mapper.Mapper
import app.cache.KeyedCache
import app.error.NetworkException
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import network.NetworkResponse
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.GetAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutDisableAdditionalServicesService
import lv.bite.manabite.network.services.api.tariffplans.additionalservices.PutEnableAdditionalServicesService
import option.Option
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import logging.Logger

class AdditionalServiceRepository(private val logger: Logger,
                                  private val getAdditionalServicesService: GetAdditionalServicesService,
                                  private val putEnableAdditionalServicesService: PutEnableAdditionalServicesService,
                                  private val putDisableAdditionalServicesService: PutDisableAdditionalServicesService,
                                  private val additionalServicesStore: KeyedCache<String, AdditionalService>,
                                  private val additionalServicesMapper: Mapper<NetworkResponse, AdditionalService>,
                                  private val networkConnectionUtils: NetworkConnectionUtils) {

    /**
     * An msisdn is added on subscribe and removed on completion, error or dispose.
     */
    private val inProgressMsisdns = ArrayList<String>()

    internal fun fetchAdditionalServices(billingNumber: String, msisdn: String, isTariffTypeGo3: Boolean): Completable {
        logger.debug(TAG, "fetchAdditionalServices(), billingNumber=$billingNumber, msisdn=$msisdn, isTariffTypeGo3=$isTariffTypeGo3")

        // The Go3 and in-progress checks run when this method is called, not when the Completable
        // is subscribed. The request runs on io and the mapping and saving run on computation.
        return if (isTariffTypeGo3 || inProgressMsisdns.contains(msisdn)) Completable.complete()
        else getAdditionalServicesService.getAdditionalServices(billingNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(SingleApiErrorTransformer.create())
            .toObservable()
            .map(additionalServicesMapper)
            .onErrorResumeNext { error: Throwable -> error.mapError() }
            .flatMapCompletable { additionalService ->
                additionalService.msisdn = msisdn
                // Without this assignment the record would be stored under whatever key the mapped
                // msisdn gives.
                additionalServicesStore.save(additionalService)
            }
            .doOnComplete { inProgressMsisdns.removeSynchronized(msisdn) }
            .doOnError { inProgressMsisdns.removeSynchronized(msisdn) }
            .doOnDispose { inProgressMsisdns.removeSynchronized(msisdn) }
            .doOnSubscribe { inProgressMsisdns.add(msisdn) } // on the subscribing thread, before any dispose
    }

    internal fun getAdditionalServicesMap(billingNumber: String, msisdn: String,
                                          isTariffTypeGo3: Boolean): Observable<Option<AdditionalService>> {
        logger.debug(TAG, "getAdditionalServicesMap(), billingNumber=$billingNumber, msisdn=$msisdn, isTariffTypeGo3=$isTariffTypeGo3")

        // Only the first cached value decides the branch. After that the caller just follows store
        // updates.
        return additionalServicesStore.observe(msisdn)
            .firstElement()
            .toObservable()
            .flatMap { optionalAdditionalService ->
                if (optionalAdditionalService.isNone || optionalAdditionalService.orDefault { AdditionalService(msisdn = msisdn) }.shouldRefresh())
                    // concat runs the parts in order. The removal and the empty Option come first,
                    // then the fetch, and store observation starts only once the fetch completes,
                    // so a failed fetch ends the stream with its error.
                    Observable.concat(additionalServicesStore.remove(billingNumber).andThen(Observable.just(Option.none())),
                        fetchAdditionalServices(billingNumber, msisdn, isTariffTypeGo3)
                            .andThen(additionalServicesStore.observe(msisdn)))
                else additionalServicesStore.observe(msisdn)
            }
    }

    // Cached data is refetched when it is older than five minutes, not already being fetched and the device is online
    private fun AdditionalService.shouldRefresh() =
        System.currentTimeMillis() - this.lastUpdateTime > EXPIRE_TIME_MILLIS &&
                (msisdn !in inProgressMsisdns) &&
                networkConnectionUtils.isConnected()

    internal fun putEnableAdditionalService(billingNumber: String, msisdn: String, serviceId: String,
                                            isTariffTypeGo3: Boolean): Completable {
        logger.debug(TAG, "putEnableAdditionalService(), billingNumber=$billingNumber, msisdn=$msisdn, serviceId=$serviceId, " +
                "isTariffTypeGo3=$isTariffTypeGo3")
        // The refetch is subscribed only after the enable request succeeds. For Go3 it is an empty
        // Completable, so the cache keeps its old data.
        return putEnableAdditionalServicesService.putEnableAdditionalServices(billingNumber, msisdn, serviceId)
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchAdditionalServices(billingNumber, msisdn, isTariffTypeGo3))
    }

    internal fun putDisableAdditionalService(billingNumber: String, msisdn: String, serviceId: String,
                                             isTariffTypeGo3: Boolean): Completable {
        logger.debug(TAG, "putDisableAdditionalService(), billingNumber=$billingNumber, msisdn=$msisdn, serviceId=$serviceId, " +
                "isTariffTypeGo3=$isTariffTypeGo3")
        // Same order as enabling: the refetch starts only after the disable request completes.
        return putDisableAdditionalServicesService.putDisableAdditionalServices(billingNumber, msisdn, serviceId)
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchAdditionalServices(billingNumber, msisdn, isTariffTypeGo3))
    }

    // HTTP 403 responses are reported as NetworkException, other errors pass through unchanged
    private fun Throwable.mapError(): ObservableSource<AdditionalService> = if (this is HttpException && code() == 403) Observable.error(NetworkException()) else Observable.error(this)

    /**
     * The block runs after the log call, and clear returns what additionalServicesStore.clear()
     * returns.
     */
    internal fun clear() = logger.debug(TAG, "clear()").run {
        inProgressMsisdns.clear()
        additionalServicesStore.clear()
    }

    companion object {

        private const val TAG = "AdditionalServiceRepository"
        /**
         * 5 × 60 × 1000 = 300000 ms, which shouldRefresh compares with the age of the record.
         */
        private const val EXPIRE_TIME_MILLIS = 5 * 60 * 1000L
    }
}
