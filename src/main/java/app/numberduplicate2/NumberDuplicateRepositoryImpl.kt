/*
 * Serves each number's CybeLix link state from a keyed cache and refreshes it from the network.
 * getNumberDuplicate returns a cached entry under five minutes old; otherwise it clears the entry,
 * emits none and fetches. fetchNumberDuplicate picks an endpoint by card type, maps the response
 * and saves it under the msisdn. Delete and post call their endpoint and then refetch.
 * inFlightMsisdns is shared by fetch, shouldRefresh and clear to keep a number from being fetched
 * twice at once.
 */
package app.numberduplicate2

import app.cache.KeyedCache
import app.format.NetworkConnectionUtils
import app.errors.CompletableApiErrorTransformer
import app.errors.SingleApiErrorTransformer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import linking.PostCybeLixRequest
import logging.Logger
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn.CardType
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService
import mapper.Mapper
import app.cybelix.GetCybeLixResponse
import option.Option
import io.reactivex.schedulers.Schedulers
import activity.NullSafeUtils

class NumberDuplicateRepositoryImpl constructor(
    private val logger: Logger,
    private val getCybeLixService: GetCybeLixService,
    private val getCybeLixForRealNumberService: GetCybeLixForRealNumberService,
    private val postCybeLixService : PostCybeLixService,
    private val deleteCybeLixService: DeleteCybeLixService,
    private val numberDuplicatesStore: KeyedCache<String, NumberDuplicateEntity>,
    private val numberDuplicateEntityMapper: Mapper<GetCybeLixResponse, NumberDuplicateEntity>,
    private val networkConnectionUtils: NetworkConnectionUtils
) : NumberDuplicateRemoteSource {

    companion object

    /**
     * Holds numbers whose fetch has started and not yet completed, failed or been disposed;
     * clear() empties it.
     */
    private var inFlightMsisdns: ArrayList<String> = ArrayList()

    override fun getNumberDuplicate(
        billingAccount: String,
        msisdn: String,
        cardType: CardType,
        isTariffTypeGo3: Boolean
    ): Observable<Option<NumberDuplicateEntity>> {
        logger.debug("NumberDuplicateRepositoryImpl", "getNumberDuplicate() billingAccount=$billingAccount, msisdn=$msisdn, cardType=$cardType, isTariffTypeGo3=$isTariffTypeGo3")

        // Only the first cached value is used to decide. When it is fresh, the live cache stream
        // is returned, so later saves still reach the subscriber.
        return numberDuplicatesStore.observe(msisdn).firstOrError().toObservable().flatMap { numberDuplicateEntityOption ->
            if (!numberDuplicateEntityOption.isEmpty()) {
                // An empty option skips straight to fetching. For example, an entry saved at t=0
                // and read at t=4 min is 240000 ms old, which is not above 300000, so the cache is
                // returned unchanged.
                val lastUpdateTime = numberDuplicateEntityOption
                    .map { it.lastUpdateTime }
                    .orDefault { 0 }
                if (!shouldRefresh(msisdn, lastUpdateTime)) {
                    return@flatMap numberDuplicatesStore.observe(msisdn)
                }
            }
            // concat subscribes to the fetch only after the remove completes and Option.none() is
            // emitted, so the caller sees an empty state first and then the store's values for
            // msisdn after the save.
            Observable.concat(
                numberDuplicatesStore.remove(msisdn).andThen(
                    Observable.just<Option<NumberDuplicateEntity>>(
                        Option.none()
                    )
                ),
                fetchNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3)
                    .andThen(numberDuplicatesStore.observe(msisdn))
            )
        }
    }

    override fun fetchNumberDuplicate(
        billingAccount: String,
        msisdn: String,
        cardType: CardType,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.debug("NumberDuplicateRepositoryImpl", "fetchNumberDuplicate() billingAccount=$billingAccount, msisdn=$msisdn, cardType=$cardType, isTariffTypeGo3=$isTariffTypeGo3")

        // defer runs the in-flight check at subscription time, not when the Completable is built,
        // so a re-subscribed Completable checks again.
        return Completable.defer {
            // Go3 tariffs and numbers already in flight complete at once without a request;
            // callers then rely on the running fetch's save.
            if (!isTariffTypeGo3 && !inFlightMsisdns.contains(msisdn)) {
                inFlightMsisdns.add(msisdn)
                // The network call runs on io, and mapping and saving run on computation; the
                // error transformer is applied before mapping.
                requestCybeLix(billingAccount, msisdn, cardType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .map(numberDuplicateEntityMapper)
                    .flatMapCompletable { entity ->
                        entity.msisdn = msisdn
                        // After the save, the number is released from inFlightMsisdns on
                        // completion, error or dispose, so a later call can fetch again.
                        numberDuplicatesStore.save(entity)
                    }
                    .doOnComplete { NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
                    .doOnError { NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
                    .doOnDispose { NullSafeUtils.removeSynchronized(inFlightMsisdns, msisdn) }
            } else {
                Completable.complete()
            }
        }
    }

    override fun deleteNumberDuplicate(
        billingAccount: String,
        msisdn: String,
        cardType: CardType,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.debug("NumberDuplicateRepositoryImpl", "deleteNumberDuplicate() billingAccount=$billingAccount, msisdn=$msisdn, cardType=$cardType, isTariffTypeGo3=$isTariffTypeGo3")

        // The refetch runs only after the delete succeeds, and fetchNumberDuplicate's Go3 and
        // in-flight rules still apply to it.
        return deleteCybeLixService.deleteCybeLix(billingAccount, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3))
    }

    override fun clear(): Completable {
        logger.debug("NumberDuplicateRepositoryImpl", "clear()")

        // The in-flight list is emptied as soon as clear() is called, while the store is cleared
        // only when the returned Completable is subscribed.
        inFlightMsisdns.clear()
        return numberDuplicatesStore.clear()
    }

    override fun postNumberDuplicate(
        billingAccount: String,
        msisdn: String,
        linkedMsisdn: String,
        cardType: CardType,
        isTariffTypeGo3: Boolean
    ): Completable {
        logger.debug("NumberDuplicateRepositoryImpl", "postNumberDuplicate() billingAccount=$billingAccount, msisdn=$msisdn, linkedMsisdn=$linkedMsisdn, cardType=$cardType, isTariffTypeGo3=$isTariffTypeGo3")

        // Sends linkedMsisdn as the body for msisdn, then refetches on success so the store
        // reflects the new link.
        return postCybeLixService.postCybeLix(
            billingAccount, msisdn,
            PostCybeLixRequest(linkedMsisdn)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .compose(CompletableApiErrorTransformer.create())
            .andThen(fetchNumberDuplicate(billingAccount, msisdn, cardType, isTariffTypeGo3))
    }

    /*
     * The interface's other names for the same operations, in its order: observe, add (fetch),
     * update (delete) and remove (post, which carries the linked msisdn).
     */

    override fun observeDuplicates(key: String, msisdn: String, numberType: CardType, allowAlways: Boolean) =
        getNumberDuplicate(key, msisdn, numberType, allowAlways)

    override fun addDuplicate(key: String, msisdn: String, numberType: CardType, allowAlways: Boolean) =
        fetchNumberDuplicate(key, msisdn, numberType, allowAlways)

    override fun updateDuplicate(key: String, msisdn: String, numberType: CardType, allowAlways: Boolean) =
        deleteNumberDuplicate(key, msisdn, numberType, allowAlways)

    override fun removeDuplicate(key: String, mainMsisdn: String, msisdn: String, numberType: CardType, allowAlways: Boolean) =
        postNumberDuplicate(key, mainMsisdn, msisdn, numberType, allowAlways)

    /**
     * Uses a different endpoint depending on cardType.
     *
     * @return requested number duplication
     */
    private fun requestCybeLix(
        billingAccount: String,
        msisdn: String,
        cardType: CardType
    ): Single<GetCybeLixResponse> {
        logger.debug("NumberDuplicateRepositoryImpl", "getCybeLixService() billingAccount=$billingAccount, msisdn=$msisdn, cardType=$cardType")

        // REGULAR uses the real-number endpoint and ESIM the other one. Any other card type yields
        // an error Single, which fails the fetch and releases the in-flight number.
        return when (cardType) {
            CardType.REGULAR ->
                return getCybeLixForRealNumberService.getCybeLix(billingAccount, msisdn)
            CardType.ESIM ->
                return getCybeLixService.getCybeLix(billingAccount, msisdn)
            else -> Single.error(RuntimeException("Unknown card type"))
        }
    }

    private fun shouldRefresh(
        msisdn: String,
        lastUpdateTimestamp: Long
    ): Boolean {
        val now = System.currentTimeMillis()
        // Five minutes in milliseconds: 5*60*1000 = 300000.
        val threshold: Long = 5 * 60 * 1000L

        // All three conditions must hold: the entry is older than the threshold, no fetch is in
        // flight, and there is a connection. Offline, a stale entry is served as it is.
        return now - lastUpdateTimestamp > threshold
                && !inFlightMsisdns.contains(msisdn)
                && networkConnectionUtils.isConnected()
    }
}
