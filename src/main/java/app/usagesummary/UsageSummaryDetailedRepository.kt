package app.usagesummary

import activity.ActivityUtils
import activity.NullSafeUtils
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import rentavan.DetailedCostsUsageSummaryResponse
import rentavan.RentaVanSummaryResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.subjects.Subject
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCallsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedCostsUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedDataUsageSummaryService
import lv.bite.manabite.network.services.api.usagesummary.detailed.GetDetailedSmsUsageSummaryService
import logging.Logger
import option.Option
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject as SimpleSubject
import java.util.Calendar

class UsageSummaryDetailedRepository(
    private val logger: Logger,
    private val getDetailedCallsUsageSummaryService: GetDetailedCallsUsageSummaryService,
    private val getDetailedDataUsageSummaryService: GetDetailedDataUsageSummaryService,
    private val getDetailedSmsUsageSummaryService: GetDetailedSmsUsageSummaryService,
    private val getDetailedCostsUsageSummaryService: GetDetailedCostsUsageSummaryService,
    private val usageSummaryDetailedStore: KeyedCache<String, UsageSummaryDetailedEntity>,
    private val usageSummaryDetailedEntityMapper: Function4<
        Option<RentaVanSummaryResponse>,
        Option<RentaVanSummaryResponse>,
        Option<RentaVanSummaryResponse>,
        Option<DetailedCostsUsageSummaryResponse>,
        UsageSummaryDetailedEntity>,
    private val networkConnectionUtils: NetworkConnectionUtils,
) {
    private lateinit var selectedDate: Calendar
    /**
     * Tracks keys whose remote fetch is running. Entries are added under the instance lock in
     * syncSummaries and removed in the release helpers.
     */
    private var inFlightKeys = ArrayList<String>()
    /**
     * Serialized so that onNext calls from different threads reach observers one at a time.
     */
    private val dateSubject: Subject<Calendar> = SimpleSubject.create<Calendar>().toSerialized()

    init {
        initSelectedDate()
    }

    companion object {
        private const val TAG = "UsageSummaryDetailedRepository"
        private const val DETAILED_USAGE_SUMMARY_STALE_TIME_MS = 60_000L
    }

    fun getRentaVanSummary(
        billingAccount: String,
        msisdn: String,
        date: Calendar
    ): Observable<Option<UsageSummaryDetailedEntity>> {
        logger.debug(TAG, "getUsageSummaryDetailed(), billingAccount=$billingAccount, msisdn=$msisdn, date=$date")
        // The cache key and the request parameter both use this month form, so every date in the
        // same month shares one entry.
        val detailedDate = formatMonth(date)
        // Only the first cached value decides whether to fetch; later store emissions come from
        // the observer returned by resolveSummary.
        return usageSummaryDetailedStore.observe(buildKey(msisdn, detailedDate))
            .firstOrError()
            .toObservable()
            .flatMap { key ->
                resolveSummary(msisdn, detailedDate, billingAccount, key)
            }

    }

    fun observeSelectedDate(): Observable<Calendar> {
        logger.debug(TAG, "getUsageSummarySelectedDate()")
        // New subscribers get the current date first, then every later change.
        return dateSubject.startWith(selectedDate)
    }

    fun setSelectedDate(selectedDate: Calendar): Completable {
        logger.debug(TAG, "setDate(), selectedDate=$selectedDate")
        // The field is updated before the emission, so a subscriber arriving at this point still
        // starts from the new date.
        this.selectedDate = selectedDate
        dateSubject.onNext(selectedDate)
        return Completable.complete()
    }

    /**
     * After clear the selected date is reset to now, and observers of observeSelectedDate receive
     * that date.
     */
    fun clear(): Completable {
        logger.debug(TAG, "clear()")
        initSelectedDate()
        inFlightKeys.clear()
        // The lock-free clear of inFlightKeys runs before the store clear, so a fetch still
        // running can afterwards save into the emptied store.
        setSelectedDate(selectedDate)
        return usageSummaryDetailedStore.clear()
    }

    private fun resolveSummary(
        msisdn: String,
        date: String,
        billingAccount: String,
        keyedItem: Option<UsageSummaryDetailedEntity>
    ): Observable<Option<UsageSummaryDetailedEntity>> {
        // An absent entry always triggers a fetch; a present one is refetched only when
        // shouldRefresh allows it, so a fresh entry goes straight to the store observer.
        if (keyedItem.isNone || shouldRefresh(
                keyedItem.orDefault { newEntity() },
                buildKey(msisdn, date)
            )
        ) {
            // The entry is removed first and Option.none() is emitted, so subscribers see an empty
            // state while the fetch runs, then the stored result arrives through the store
            // observer.
            return Observable.merge(
                usageSummaryDetailedStore.remove(buildKey(msisdn, date))
                    .andThen(Observable.just(Option.none())),
                fetchRemote(billingAccount, msisdn, date).andThen(
                    usageSummaryDetailedStore.observe(buildKey(msisdn, date))
                )
            )
        }
        return usageSummaryDetailedStore.observe(buildKey(msisdn, date))
    }

    // Refresh only when the cached entry is older than a minute, is not already loading and the network is up.
    private fun shouldRefresh(entity: UsageSummaryDetailedEntity, key: String): Boolean {
        // All three must hold: older than 60 000 ms, not already fetching this key, and the
        // network available. With no network a stale entry is still served.
        return System.currentTimeMillis() - entity.timestamp > DETAILED_USAGE_SUMMARY_STALE_TIME_MS &&
            !inFlightKeys.contains(key) &&
            networkConnectionUtils.isConnected()
    }

    private fun fetchRemote(
        billingAccount: String,
        msisdn: String,
        date: String
    ): Completable {
        logger.debug(TAG, "fetchUsageSummaryDetailed(), billingAccount=$billingAccount, msisdn=$msisdn, date=$date")
        // Deferred so the in-flight check and the four requests happen at subscription time, not
        // when the Completable is built.
        return Completable.defer {
            syncSummaries(msisdn, date, billingAccount)
        }
    }

    private fun syncSummaries(
        msisdn: String,
        date: String,
        billingAccount: String
    ): Completable {
        // Checking and adding the key under the same lock means only one caller starts the four
        // requests for a given key; any other caller gets an immediate complete and relies on the
        // store observer.
        synchronized(this) {
            if (!inFlightKeys.contains(buildKey(msisdn, date))) {
                inFlightKeys.add(buildKey(msisdn, date))
                // Each request maps its own error to Option.none(), so one failed source never
                // fails the zip; the mapper receives whatever subset succeeded.
                return Single.zip(
                    getDetailedDataUsageSummaryService.getRentaVanSummary(
                        billingAccount,
                        msisdn,
                        date
                    )
                        .subscribeOn(Schedulers.io())
                        .map { dataToOptional(it) }
                        .onErrorResumeNext { onDataError(it) },
                    getDetailedCallsUsageSummaryService.getRentaVanSummary(
                        billingAccount,
                        msisdn,
                        date
                    )
                        .subscribeOn(Schedulers.io())
                        .map { callsToOptional(it) }
                        .onErrorResumeNext { onCallsError(it) },
                    getDetailedSmsUsageSummaryService.getRentaVanSummary(
                        billingAccount,
                        msisdn,
                        date
                    )
                        .subscribeOn(Schedulers.io())
                        .map { smsToOptional(it) }
                        .onErrorResumeNext { onSmsError(it) },
                    getDetailedCostsUsageSummaryService.getRentaVanSummary(
                        billingAccount,
                        msisdn,
                        date
                    )
                        .subscribeOn(Schedulers.io())
                        .map { costsToOptional(it) }
                        .onErrorResumeNext { onCostsError(it) },
                    usageSummaryDetailedEntityMapper
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .flatMapCompletable {
                        storeSummary(msisdn, date, it)
                    }
                    .doOnComplete { releaseKey(msisdn, date) }
                    .doOnError { releaseKeyOnError(msisdn, date, it) }
                    .doOnDispose { releaseKeyOnComplete(msisdn, date) }
            }
            return Completable.complete()
        }
    }

    private fun storeSummary(
        msisdn: String,
        date: String,
        entity: UsageSummaryDetailedEntity
    ): Completable {
        // The key, msisdn and date are written onto the mapped entity before saving, so the stored
        // entry can be found again through buildKey.
        entity.key = buildKey(msisdn, date)
        entity.msisdn = msisdn
        entity.date = date
        return usageSummaryDetailedStore.save(entity)
    }

    private fun releaseKey(msisdn: String, date: String) {
        NullSafeUtils.removeSynchronized(inFlightKeys, buildKey(msisdn, date))
    }

    private fun releaseKeyOnError(msisdn: String, date: String, error: Throwable) {
        NullSafeUtils.removeSynchronized(inFlightKeys, buildKey(msisdn, date))
    }

    private fun releaseKeyOnComplete(msisdn: String, date: String) {
        NullSafeUtils.removeSynchronized(inFlightKeys, buildKey(msisdn, date))
    }

    private fun onDataError(
        exception: Throwable
    ): Single<Option<RentaVanSummaryResponse>> {
        logger.error(
            TAG,
            "fetchUsageSummaryDetailed(), onError(), error=${exception.message}",
            exception
        )
        return Single.just(Option.none())
    }

    private fun dataToOptional(o: RentaVanSummaryResponse): Option<RentaVanSummaryResponse> {
        return Option.some(o)
    }

    private fun onCallsError(
        exception: Throwable
    ): Single<Option<RentaVanSummaryResponse>> {
        logger.error(
            TAG,
            "fetchUsageSummaryDetailed(), onError(), error=${exception.message}",
            exception
        )
        return Single.just(Option.none())
    }

    private fun callsToOptional(o: RentaVanSummaryResponse): Option<RentaVanSummaryResponse> {
        return Option.some(o)
    }

    private fun onSmsError(
        exception: Throwable
    ): Single<Option<RentaVanSummaryResponse>> {
        logger.error(
            TAG,
            "fetchUsageSummaryDetailed(), onError(), error=${exception.message}",
            exception
        )
        return Single.just(Option.none())
    }

    private fun smsToOptional(o: RentaVanSummaryResponse): Option<RentaVanSummaryResponse> {
        return Option.some(o)
    }

    private fun onCostsError(
        exception: Throwable
    ): Single<Option<DetailedCostsUsageSummaryResponse>> {
        logger.error(
            TAG,
            "fetchUsageSummaryDetailed(), onError(), error=${exception.message}",
            exception
        )
        return Single.just(Option.none())
    }

    private fun costsToOptional(o: DetailedCostsUsageSummaryResponse): Option<DetailedCostsUsageSummaryResponse> {
        return Option.some(o)
    }

    /**
     * The two parts are joined with no separator.
     */
    private fun buildKey(msisdn: String, date: String): String = "$msisdn$date"

    /**
     * Calendar.MONTH is zero-based, hence the +1; for example, March 2024 becomes "2024-03".
     */
    private fun formatMonth(calendar: Calendar): String {
        return "${calendar.get(Calendar.YEAR)}-${(calendar.get(Calendar.MONTH) + 1).toString()
            .padStart(2, '0')}"
    }

    private fun newEntity(): UsageSummaryDetailedEntity {
        return UsageSummaryDetailedEntity()
    }

    private fun initSelectedDate() {
        selectedDate = Calendar.getInstance()
        ActivityUtils.attachDate(selectedDate)
    }
}
