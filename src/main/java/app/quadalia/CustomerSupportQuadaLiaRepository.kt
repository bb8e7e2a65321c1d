/*
 * Serves customer support retail stores from a keyed cache and queries a distance matrix service
 * for driving times. Each read method looks at the cached Option. If the value is empty, or has
 * never been fetched while the device is online, it runs fetchCustomerSupportQuadaLia. That fetch
 * maps the response into stores, saves them all and marks the data up to date. The isFetching
 * flags stop a second request from starting while one is running, and a blocked call completes or
 * ends empty instead of waiting.
 */
package app.quadalia

import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import app.retail.GetQuadaLiaResponse
import distancematrix.DistanceMatrix
import io.reactivex.Completable
import io.reactivex.Observable
import geo.LatLng as LatLng2
import logging.Logger
import lv.bite.manabite.network.services.api.customersupport.quadalia.GetQuadaLiaService
import lv.bite.manabite.network.services.thirdparty.distancematrix.GetDistanceMatrixService
import mapper.Mapper
import option.OptionalValueTransformer as OptionTransformer
import io.reactivex.schedulers.Schedulers

class CustomerSupportQuadaLiaRepository(
    private val logger: Logger,
    private val getQuadaLiaService: GetQuadaLiaService,
    private val getDistanceMatrixService: GetDistanceMatrixService,
    private val customerSupportQuadaLiaStore: KeyedCache<String, CustomerSupportRetailStore>,
    private val customerSupportRetailStoreMapper: Mapper<GetQuadaLiaResponse, List<CustomerSupportRetailStore>>,
    private val networkConnectionUtils: NetworkConnectionUtils,
) {

    /**
     * Cleared on completion, error or disposal, so a failed or cancelled fetch does not block
     * later ones.
     */
    private var isFetchingStores = false
    private var isFetchingDistances = false
    /**
     * Set only after a successful save of all fetched stores.
     */
    private var isUpToDate = false

    private fun fetchCustomerSupportQuadaLia(): Completable {
        logger.debug(tag, "fetchCustomerSupportQuadaLia()")
        return if (!isFetchingStores) {
            isFetchingStores = true
            getQuadaLiaService.getQuadaLia()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .map(customerSupportRetailStoreMapper)
                .flatMapCompletable { quadaLia -> customerSupportQuadaLiaStore.saveAll(quadaLia) }
                .doOnComplete {
                    isFetchingStores = false
                    isUpToDate = true
                }
                .doOnError { isFetchingStores = false }
                .doOnDispose { isFetchingStores = false }
        } else {
            // A fetch is already running, so this completes at once without waiting for it, and
            // the caller emits the value it already had.
            Completable.complete()
        }
    }

    fun fetchTravelTimeAndDistance(origin: LatLng2, destinations: ArrayList<LatLng2>, key: String): Observable<DistanceMatrix> {
        logger.debug(tag, "fetchTravelTimeAndDistance()")
        return if (!isFetchingDistances) {
            isFetchingDistances = true
            val query = HashMap<String, String>()
            query["units"] = "metric"
            query["mode"] = "driving"
            // Coordinates become "lat,lng" text, e.g. an origin at 56.9, 24.1 gives "56.9,24.1".
            query["origins"] = String.format("%s,%s", origin.lat, origin.lng)
            query["destinations"] = formatDestinations(destinations)
            query["key"] = key
            getDistanceMatrixService.getDistanceMatrix(query)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(SingleApiErrorTransformer.create())
                .toObservable()
                .doOnComplete { isFetchingDistances = false }
                .doOnError { isFetchingDistances = false }
                .doOnDispose { isFetchingDistances = false }
        } else {
            // While a distance request is running, a second caller gets an Observable that
            // completes with no matrix.
            Observable.empty()
        }
    }

    /**
     * Joins destinations as "lat,lng" pairs separated by "|" with no trailing bar: (1.0,2.0) and
     * (3.0,4.0) give "1.0,2.0|3.0,4.0", and an empty list gives an empty string.
     */
    private fun formatDestinations(destinations: ArrayList<LatLng2>): String {
        var dest = ""
        for (i in destinations.indices) {
            dest += if (i == destinations.size - 1) {
                String.format("%s,%s", destinations[i].lat, destinations[i].lng)
            } else {
                String.format("%s,%s|", destinations[i].lat, destinations[i].lng)
            }
        }
        return dest
    }

    fun getCustomerSupportRetailStore(id: String): Observable<CustomerSupportRetailStore> {
        logger.debug(tag, "getCustomerSupportRetailStore()")
        return customerSupportQuadaLiaStore.observe(id)
            .flatMap { cs ->
                if (cs.isSome && !needsRefresh()) {
                    Observable.just(cs)
                } else {
                    // Emits the value read before the fetch, which may be empty; the refreshed
                    // store reaches the subscriber only if observe(id) emits again after the save.
                    fetchCustomerSupportQuadaLia().andThen(Observable.just(cs))
                }
            }
            .compose(OptionTransformer.create())
    }

    fun getCustomerSupportQuadaLia(): Observable<List<CustomerSupportRetailStore>> {
        logger.debug(tag, "getCustomerSupportQuadaLia()")
        return customerSupportQuadaLiaStore.getAll()
            .flatMap { cs ->
                if (cs.isSome && !needsRefresh()) {
                    Observable.just(cs)
                } else {
                    fetchCustomerSupportQuadaLia().andThen(Observable.just(cs))
                }
            }
            .compose(OptionTransformer.create())
    }

    /** The names the interactors call. */
    fun getQuadaLia() = getCustomerSupportQuadaLia()

    fun getRetailStore(id: String) = getCustomerSupportRetailStore(id)

    /** The name the logout's data clearing calls. */
    fun clearStores(): Completable = clear()

    fun clear(): Completable {
        logger.debug(tag, "clear()")
        // Only the stores flag is reset; isUpToDate stays true, and a missing value after clearing
        // is fetched again.
        isFetchingStores = false
        return customerSupportQuadaLiaStore.clear()
    }

    /**
     * Refreshes only before the first successful fetch and only when connected; offline reads use
     * whatever the cache holds.
     */
    private fun needsRefresh(): Boolean {
        return !isUpToDate && networkConnectionUtils.isConnected
    }

    companion object {
        private const val tag = "CustomerSupportQuadaLiaRepository"
    }
}
