/*
 * Serves TV services per billing account from a local keyed store and refreshes them from the
 * network. getTvServices reads the stored value once. If it is missing or stale it goes through
 * fetchAndGetTvServices, which clears the entry, emits Loading, runs fetchTvServices and then
 * streams the store. fetchTvServices saves the mapped response, or an empty entry on a 4xx reply.
 * fetchingBillingAccounts is shared state that stops a second fetch for an account already in
 * flight.
 */
package app.tvservices

import mapper.Mapper
import activity.removeSynchronized
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import app.cache.KeyedCache
import app.injection4.Resource
import app.injection4.toResources
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService
import option.Option
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import tv.contracts.TvServicesResponse
import logging.Logger

class TvServicesRepositoryImpl(
    private val logger: Logger,
    private val getTvServicesService: GetTvServicesService,
    private val tvServicesStore: KeyedCache<String, TvServicesEntity>,
    private val tvServicesEntityMapper: Mapper<TvServicesResponse, TvServicesEntity>,
    private val networkConnectionUtils: NetworkConnectionUtils
) : TvServicesRepository {

    companion object {
        private const val CLIENT_ERROR_MIN = 400
        private const val CLIENT_ERROR_MAX = 499
        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms.
         */
        private const val MILLISECONDS_IN_TWO_HOURS = 2 * 60 * 60 * 1000
    }

    /**
     * Billing accounts with a network fetch in progress. It is checked and added under
     * synchronized(this).
     */
    private var fetchingBillingAccounts = ArrayList<String>()

    /**
     * An empty option returns false here; getTvServices tests emptiness on its own before calling
     * this.
     */
    private fun shouldRefresh(option: Option<TvServicesEntity>, billingAccount: String): Boolean {
        return option.match(
            { contract -> isEntryStale(billingAccount, contract) },
            { false }
        )
    }

    private fun isEntryStale(billingAccount: String, tvServicesEntity: TvServicesEntity): Boolean {
        val stale = System.currentTimeMillis() - tvServicesEntity.lastUpdateTime > MILLISECONDS_IN_TWO_HOURS
        // An entry 3 hours old is stale (10,800,000 > 7,200,000 ms). It is refetched only if no
        // fetch for that account is running and the device is online.
        return stale && !fetchingBillingAccounts.contains(billingAccount) && networkConnectionUtils.isConnected()
    }

    override fun fetchTvServices(billingAccount: String): Completable {
        logger.debug("TvServicesRepository", "fetchTvServices(), billingAccount=$billingAccount")
        return Completable.defer {
            // Checking and adding inside one lock keeps two concurrent callers from both starting
            // a request for the same account.
            synchronized(this) {
                if (fetchingBillingAccounts.contains(billingAccount).not()) {
                    fetchingBillingAccounts.add(billingAccount)
                    getTvServicesService.getTvServicesService(billingAccount)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .compose(SingleApiErrorTransformer.create())
                        .map(tvServicesEntityMapper)
                        .onErrorResumeNext {
                            when {
                                // A client error is stored as an entry without services
                                it is HttpException && it.code() in CLIENT_ERROR_MIN..CLIENT_ERROR_MAX -> {
                                    Single.just(
                                        TvServicesEntity(
                                            lastUpdateTime = System.currentTimeMillis(),
                                            contracts = emptyList()
                                        )
                                    )
                                }
                                else -> Single.error(it)
                            }
                        }
                        .flatMapCompletable {
                            // Stamps the requested account onto the entity before saving, whatever
                            // the mapper produced.
                            it.billingAccount = billingAccount
                            tvServicesStore.save(it)
                        }
                        .doFinally {
                            // Releases the account when the chain ends by success, error or
                            // disposal, so a later call can fetch again.
                            fetchingBillingAccounts.removeSynchronized(billingAccount)
                        }
                        .doOnError {
                            fetchingBillingAccounts.removeSynchronized(billingAccount)
                        }
                        .doOnComplete {
                            fetchingBillingAccounts.removeSynchronized(billingAccount)
                        }
                } else {
                    // A fetch for this account is already running, so this completes at once
                    // without waiting for it.
                    Completable.complete()
                }
            }
        }
    }

    private fun fetchAndGetTvServices(billingAccount: String): Observable<Resource<TvServicesEntity>> {
        logger.debug("TvServicesRepository", "fetchAndGetTvServices(), billingAccount=$billingAccount")
        // concat keeps the order: the entry is removed and Loading emitted before the fetch
        // starts, then the store is observed only after the fetch completes.
        return Observable.concat(
            tvServicesStore.remove(billingAccount).andThen(Observable.just(Resource.Loading())),
            fetchTvServices(billingAccount).andThen(tvServicesStore.observe(billingAccount).toResources())
        )
    }

    override fun getTvServices(billingAccount: String): Observable<Resource<TvServicesEntity>> {
        logger.debug("TvServicesRepository", "getTvServices(), billingAccount=$billingAccount")
        // firstOrError takes only the current stored value to decide between fetching and plain
        // observing.
        return tvServicesStore.observe(billingAccount).firstOrError()
            .toObservable()
            .flatMap { option ->
                when {
                    option.isEmpty() || shouldRefresh(option, billingAccount) -> fetchAndGetTvServices(billingAccount)
                    else -> tvServicesStore.observe(billingAccount).toResources()
                }
            }
    }

    override fun clear(): Completable {
        logger.debug("TvServicesRepository", "clear()")
        // Forgets in-flight accounts so fetches can start again after the store is cleared.
        fetchingBillingAccounts.clear()
        return tvServicesStore.clear()
    }
}
