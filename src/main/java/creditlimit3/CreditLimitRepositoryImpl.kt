/*
 * Serves credit limit data from a local single-value cache and fetches it from the network service
 * when it is missing or stale; credit limit settings are read and written through a second cache.
 * getCreditLimit reads the cache once to decide whether to fetch, then returns the live cache
 * stream with empty values dropped, so callers see each value a fetch saves. fetchCreditLimit uses
 * the shared fetchInProgress flag to avoid overlapping requests, and shouldRefresh also reads that
 * flag.
 */
package creditlimit3

import app.api.CreditLimit
import app.cache.SingleValueCache
import app.creditlimit3.CreditLimitSettings
import app.error.ValidationException
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import logging.Logger
import mapper.Mapper
import option.Option
import io.reactivex.Completable
import io.reactivex.Observable
import lv.bite.manabite.network.services.api.creditlimit.GetCreditLimitService
import option.OptionalValueTransformer
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class CreditLimitRepositoryImpl(
        private val logger: Logger,
        private val getCreditLimitService: GetCreditLimitService,
        private val creditLimitEntityStore: SingleValueCache<CreditLimitEntity>,
        private val creditLimitSettingsEntityStore: SingleValueCache<CreditLimitSettings>,
        private val mapper: Mapper<CreditLimit, CreditLimitEntity>,
        private val networkConnectionUtils: NetworkConnectionUtils
) : CreditLimitRepository {
    /**
     * Set to true when a fetch starts and reset on completion, error or dispose; while it is true,
     * further fetch subscriptions complete at once without a request.
     */
    private var fetchInProgress = false


    override fun getCreditLimitSettings(): Observable<Option<CreditLimitSettings>> {
        logger.log(TAG, "getCreditLimitSettings()")

        return creditLimitSettingsEntityStore.observe()
    }

    override fun saveCreditLimitSettings(creditLimitSettingsEntity: CreditLimitSettings): Completable {
        logger.log(TAG, "saveCreditLimitSettings()")

        return creditLimitSettingsEntityStore.save(creditLimitSettingsEntity)
    }

    override fun fetchCreditLimit(): Completable {
        logger.log(TAG, "fetchCreditLimit()")

        return Completable
                .defer {
                    // Locking on this makes the check and set of the flag atomic across concurrent
                    // subscriptions; because of defer, this runs on each subscription, not when
                    // fetchCreditLimit is called.
                    synchronized(lock = this) {
                        if (!fetchInProgress) {
                            fetchInProgress = true

                            // The request runs on the io scheduler, and the result is mapped and
                            // saved on the computation scheduler; errors pass through
                            // SingleApiErrorTransformer before mapping.
                            return@defer getCreditLimitService
                                    .getCreditLimit()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.computation())
                                    .compose(SingleApiErrorTransformer.create())
                                    .toObservable()
                                    .map(mapper)
                                    .onErrorResumeNext { throwable: Throwable ->
                                        when (throwable) {
                                            is HttpException -> when (throwable.code()) {
                                                // HTTP 503 becomes ValidationException; other HTTP
                                                // codes and all other errors propagate unchanged.
                                                503 -> Observable.error(ValidationException())
                                                else -> Observable.error(throwable)
                                            }
                                            else -> Observable.error(throwable)
                                        }
                                    }
                                    .flatMapCompletable {
                                        // Saving into the store is how observers of the cache,
                                        // including getCreditLimit, receive the fetched value.
                                        creditLimitEntityStore.save(it)
                                    }
                                    .doOnComplete { fetchInProgress = false }
                                    .doOnError { fetchInProgress = false }
                                    .doOnDispose { fetchInProgress = false }
                        }

                        // Another fetch is already running, so this subscriber completes
                        // immediately and does not wait for that fetch's result.
                        return@defer Completable.complete()
                    }
                }
    }

    override fun clear(): Completable {
        logger.log(TAG, "clear()")

        // Credit limit data is cleared first, then settings; if the first clear fails, the
        // settings clear never runs.
        return creditLimitEntityStore
                .clear()
                .andThen(creditLimitSettingsEntityStore.clear())
    }

    override fun getCreditLimit(): Observable<CreditLimitEntity> {
        logger.log(TAG, "getCreditLimit()")

        return creditLimitEntityStore
                .observe()
                .firstOrError()
                .toObservable()
                .flatMap {
                    // An empty cache always triggers a fetch, and a stored value triggers one only
                    // when shouldRefresh allows it; a fetch error ends the returned stream.
                    if (it.isNone || shouldRefresh(lastData = it.orDefault { CreditLimitEntity() })) {
                        // fetch first and return subscription ideally triggering fetchInProgress = true
                        return@flatMap fetchCreditLimit().andThen(creditLimitEntityStore.observe())
                    } else {
                        // The cached data is current enough, so the live store stream is returned
                        // without a network call.
                        return@flatMap creditLimitEntityStore.observe()
                    }
                }
                .compose(OptionalValueTransformer.create<CreditLimitEntity>())
    }

    // Returns true when the stored data is from a different day of the year than today
    private fun isDataUpToDate(creditLimitEntity: CreditLimitEntity): Boolean {
        // Only the day of year is compared, using the default calendar; for example, data stamped
        // at 23:59 yesterday and read at 00:01 today gives two different days, so the result is
        // true.
        logger.log(TAG, "isDataUpToDate(), creditLimitEntity=$creditLimitEntity")

        val lastDataCalendar: Calendar = Calendar.getInstance()
        lastDataCalendar.time = Date(creditLimitEntity.lastUpdateTime)
        val currentDayCalendar = Calendar.getInstance()
        return lastDataCalendar.get(Calendar.DAY_OF_YEAR) != currentDayCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * A refresh needs data from another day, no running fetch, and a reported network connection;
     * when offline, the stale data is still served.
     */
    private fun shouldRefresh(lastData: CreditLimitEntity):Boolean =
        isDataUpToDate(lastData) && !fetchInProgress && networkConnectionUtils.isConnected()


    companion object {
        private const val TAG = "CreditLimitRepository"
    }
}
