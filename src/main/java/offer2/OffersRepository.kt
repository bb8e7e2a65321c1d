/*
 * Fetches offers for an account and msisdn from the network into a keyed cache and serves them as
 * streams read from that cache. When online, getOffers takes the first cached value, runs
 * fetchOffers, then follows the cache; offline it only follows the cache. fetchOffersOnce records
 * each msisdn in pendingMsisdns while its request runs, so an overlapping fetch for the same
 * msisdn completes at once without a second request. claimOffer posts an order directly and leaves
 * the cache alone.
 */
package offer2

import activity.removeSynchronized
import app.cache.KeyedCache
import app.errors.SingleApiErrorTransformer
import app.format.NetworkConnectionUtils
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import lv.bite.manabite.network.services.api.offers.GetOffersService
import lv.bite.manabite.network.services.api.offers.PostOfferService
import offer.OfferOrder
import offers.FaqResponseMapper
import offers2.OfferRequest
import offers2.OffersResponse
import option.Option
import io.reactivex.schedulers.Schedulers
import logging.Logger
import kotlin.Pair

class OffersRepository(
    private val logger: Logger,
    private val networkConnectionUtils: NetworkConnectionUtils,
    private val offersStore: KeyedCache<String, OfferEntity>,
    private val getOffersService: GetOffersService,
    private val postOffersService: PostOfferService,
    private val getOffersMapper: FaqResponseMapper
) {

    // msisdns whose offers are being fetched right now, so a second fetch is skipped
    private var pendingMsisdns = arrayListOf<String>()

    fun getOffers(accountNumber: String, msisdn: String): Observable<Option<OfferEntity>> {
        logger.debug(TAG, "getOffers() accountNumber=$accountNumber, msisdn=$msisdn")
        // Deferred so connectivity is checked at each subscription rather than when getOffers is
        // called.
        return Observable.defer {
            synchronized(this) {
                if (networkConnectionUtils.isConnected()) {
                    offersStore.observe(msisdn)
                        .firstElement()
                        .flatMapObservable { fetchAndCacheOffers(accountNumber, msisdn, it) }
                } else {
                    offersStore.observe(msisdn)
                }
            }
        }
    }

    fun fetchOffers(accountNumber: String, msisdn: String): Completable {
        logger.debug(TAG, "fetchOffers() accountNumber=$accountNumber, msisdn=$msisdn")
        // Deferred so the pending check and the request are made per subscription, not when
        // fetchOffers is called.
        return Completable.defer {
            fetchOffersOnce(msisdn, accountNumber)
        }
    }

    fun clear(): Completable {
        logger.debug(TAG, "clear()")
        // Emptying the pending list lets the next fetch for any msisdn reach the network, even
        // while an earlier fetch is still running.
        pendingMsisdns.clear()
        return offersStore.clear()
    }

    fun claimOffer(msisdn: String, order: OfferOrder): Completable {
        logger.debug(TAG, "claimOffer() msisdn=$msisdn, order=$order")
        return postOffersService.postOffers(
            order.accountNumber,
            msisdn,
            OfferRequest(
                orderId = order.orderId,
                status = order.productId,
                refPackageCode = order.comment,
                refPackageName = order.offerTile,
                spendAmount = order.currentPrice,
                remainingBalance = order.oldPrice,
            )
        ).doOnError {
            // The error is only logged here and still reaches the subscriber.
            logger.error(
                TAG,
                "claimOffer failed. ${it.message}",
                it
            )
        }
    }

    private fun fetchAndCacheOffers(accountNumber: String, msisdn: String,
                                    option: Option<OfferEntity>): Observable<Option<OfferEntity>> {
        return fetchOffers(accountNumber, msisdn).andThen(offersStore.observe(msisdn))
    }

    private fun fetchOffersOnce(msisdn: String, accountNumber: String): Completable {
        return synchronized(this) {
            // For example, take two subscriptions for msisdn A in quick succession. The first adds
            // A and returns the network chain. The second finds A and gets Completable.complete(),
            // and this holds until the first chain ends and removes A.
            if (!pendingMsisdns.contains(msisdn)) {
                pendingMsisdns.add(msisdn)
                // The request runs on io, and the mapping and save run on computation. The logging
                // doOnError sits before SingleApiErrorTransformer, so it logs the untransformed
                // error.
                getOffersService.getOffers(
                    accountNumber,
                    msisdn
                )
                    .doOnError {
                        logger.error(
                            TAG,
                            "offersService failed. ${it.message}",
                            it
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .compose(SingleApiErrorTransformer.create())
                    .map {
                        mapOffersResponse(msisdn, it)
                    }
                    .flatMapCompletable {
                        saveOffers(msisdn, it)
                    }
                    .doOnComplete {
                        // Completion, error and dispose all remove the msisdn, so a later fetch
                        // can run however the chain ends. These callbacks run on scheduler
                        // threads, outside the synchronized block above.
                        pendingMsisdns.removeSynchronized(msisdn)
                    }
                    .doOnError {
                        pendingMsisdns.removeSynchronized(msisdn)
                    }
                    .doOnDispose {
                        pendingMsisdns.removeSynchronized(msisdn)
                    }
            } else {
                Completable.complete()
            }
        }
    }

    private fun saveOffers(msisdn: String, offerEntity: OfferEntity): CompletableSource {
        // The entity is stamped with the msisdn it was fetched for, since the store keys entities
        // by msisdn.
        offerEntity.msisdn = msisdn
        return offersStore.save(offerEntity)
    }

    private fun mapOffersResponse(
        msisdn: String,
        offersResponse: OffersResponse
    ): OfferEntity {
        return getOffersMapper.apply(
            Pair<OffersResponse, String>(
                offersResponse,
                msisdn
            )
        )
    }

    companion object {
        private const val TAG = "OffersRepository"
    }
}
