package usagesummary2

import io.reactivex.Completable
import logging.Logger
import option.Option

/**
 * The repository for handling data calls to get [UsageSummaryPreviewEntity]
 */
class UsageSummaryPreviewRepository(
    private val logger: Logger,
    private val getUsageSummaryPreviewService: lv.bite.manabite.network.services.api.usagesummary.preview.GetUsageSummaryPreviewService,
    private val usageSummaryPreviewStore: app.cache.KeyedCache<String, UsageSummaryPreviewEntity>,
    private val usageSummaryPreviewMapper: mapping.Mapper<responses.GetUsageSummaryPreviewResponse, UsageSummaryPreviewEntity>,
    private val networkConnectionUtils: app.format.NetworkConnectionUtils
) {
    companion object {
        /**
         * The threshold in milliseconds for when a usage summary is considered stale
         */
        const val staleThresholdInMilliSeconds = 60 * 1000 // 1 minute
    }

    /**
     * Msisdns with a fetch under way; a second fetch for the same msisdn completes at once instead
     * of calling the service again.
     */
    private var inFlightMsisdns: ArrayList<String> = ArrayList()

    /**
     * Drops the in-flight list before clearing the store, so a fetch started afterwards is not
     * skipped as a duplicate.
     */
    fun clear(): Completable {
        logger.debug("UsageSummaryPreviewRepository", "clear()")
        inFlightMsisdns.clear()

        return usageSummaryPreviewStore.clear()
    }

    fun fetchUsageSummaryPreview(billingAccount: String, msisdn: String, isTariffTypeGo3: Boolean): Completable {
        logger.debug("UsageSummaryPreviewRepository", "fetchUsageSummaryPreview(), billingAccount=$billingAccount, msisdn=$msisdn,"
                + " isTariffTypeGo3=$isTariffTypeGo3")
        // Deferred so the go3 check and the in-flight check run at subscribe time, under the
        // repository lock, not when the Completable is built.
        return Completable.defer {
            synchronized(this@UsageSummaryPreviewRepository) {
                // Go3 tariffs and msisdns already being fetched are skipped; the caller then
                // observes whatever the store already holds.
                if (isTariffTypeGo3 || inFlightMsisdns.contains(msisdn)) {
                    return@defer Completable.complete()
                }

                // Marked while still holding the lock, so two concurrent subscribers cannot both
                // start a request for the same msisdn.
                inFlightMsisdns.add(msisdn)
                this@UsageSummaryPreviewRepository.getUsageSummaryPreviewService
                    .getUsageSummaryPreview(billingAccount, msisdn)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .compose(app.errors.SingleApiErrorTransformer.create())
                    .map(usageSummaryPreviewMapper)
                    .flatMapCompletable { summary ->
                        summary.msisdn = msisdn
                        // The mapped entity gets the requested msisdn before saving, because the
                        // store keys entries by msisdn.
                        usageSummaryPreviewStore.save(summary)
                    }
                    .doOnComplete { activity.NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
                    .doOnError { activity.NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
                    .doOnDispose { activity.NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
            }
        }
    }

    /**
     * Emits the cached entry when it is fresh, otherwise first an empty option, then the store's
     * values after a fetch finishes.
     */
    fun getUsageSummaryPreview(
        billingAccount: String,
        msisdn: String,
        isTariffTypeGo3: Boolean
    ): io.reactivex.Observable<option.Option<UsageSummaryPreviewEntity>> {
        logger.debug(
            "UsageSummaryPreviewRepository",
            "getUsageSummaryPreview(), billingAccount=$billingAccount, msisdn=$msisdn, " +
                    "isTariffTypeGo3=$isTariffTypeGo3"
        )
        return usageSummaryPreviewStore.observe(msisdn)
            .firstOrError()
            .toObservable()
            .flatMap { option ->
                val shouldLoadAndWait = if (option.isEmpty()) {
                    true
                } else {
                    val summary = option.orDefault { UsageSummaryPreviewEntity() }
                    // A default entity never has its value used here, since this branch runs only
                    // when the option holds a value.
                    isSummaryStale(summary, msisdn)
                }

                var target = usageSummaryPreviewStore.observe(msisdn)

                if (shouldLoadAndWait) {
                    // Removing first makes subscribers see an empty option during loading, instead
                    // of the stale value.
                    target = io.reactivex.Observable.concat(
                        usageSummaryPreviewStore.remove(msisdn).d(io.reactivex.Observable.just(Option.empty())),
                        fetchUsageSummaryPreview(billingAccount, msisdn, isTariffTypeGo3).andThen(target)
                    )
                }

                target
            }
    }

    /**
     * Stale means more than a minute old, with no fetch under way and the device connected;
     * offline, the old value is kept.
     */
    private fun isSummaryStale(summary: UsageSummaryPreviewEntity, msisdn: String): Boolean {
        return System.currentTimeMillis() - summary.lastUpdateTime > staleThresholdInMilliSeconds &&
                !inFlightMsisdns.contains(msisdn) && networkConnectionUtils.isConnected()
    }
}
