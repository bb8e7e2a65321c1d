/*
 * Places an offer order for the currently selected number, then reports it to analytics. execute
 * takes only the first emitted number, claims the offer through the repository and, once the claim
 * completes, looks up the ordered offer to fire an upgrade event. A failed claim fails the
 * returned Completable and skips analytics. Any analytics failure is turned into completion, so it
 * never fails the order.
 */
package app.billing3

import app.analytics.Navigator
import app.usecases.CompletableUseCase
import app.usecases.StreamProvider
import analytics.events.UpgradeOfferActionEvent
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import offer.OfferOrder
import offer2.OffersRepository
import offers.Offer
import option.OptionalValueTransformer
import option.Option
import logging.Logger
import io.reactivex.Completable

class PostOfferOrderInteractor(
        private val logger: Logger,
        private val analyticsEventHandler: Navigator,
        private val getOffersInteractor: StreamProvider<Option<Offer>>,
        private val offersRepository: OffersRepository,
        private val getSelectedMsisdnInteractor: StreamProvider<Msisdn>
) : CompletableUseCase<OfferOrder> {

    override fun execute(params: OfferOrder): Completable {
        logger.log(TAG, "getSingle $params")
        // firstOrError uses the selection present at call time and errors if the stream completes
        // without emitting.
        return getSelectedMsisdnInteractor.getStream()
                .firstOrError()
                .flatMapCompletable { msisdn ->
                    logger.log(TAG, "getSelectedMsisdnInteractor $msisdn")
                    offersRepository.claimOffer(msisdn.msisdn, params)
                }
                .andThen(sendAnalytics(params).onErrorComplete())
    }

    /**
     * Drops empty offer options and flattens the rest into single offers. It keeps the first offer
     * whose first device configuration id, as a string, equals productId. If the stream completes
     * with no match, firstOrError errors, which onErrorComplete in execute absorbs. No event is
     * set when crmKey is null, and a missing price is sent as 0.
     */
    private fun sendAnalytics(offerOrder: OfferOrder): Completable {
        logger.log(TAG, "sendAnalytics(), offerOrder=$offerOrder")
        return getOffersInteractor.getStream()
                .compose(OptionalValueTransformer.create())
                .flatMapIterable { it.offers }
                // Match the ordered product against the offer's first device configuration
                .filter { it.availableDeviceConfigurations.firstOrNull()?.id.toString() == offerOrder.productId }
                .firstOrError()
                .doOnSuccess { offerDetails ->
                    offerDetails.crmKey?.let { crmKey ->
                        analyticsEventHandler.setTarget(
                                UpgradeOfferActionEvent(
                                        crmKey,
                                        offerDetails.currentPriceFloat ?: 0f
                                )
                        )
                    }
                }
                .ignoreElement()
    }

    companion object {
        private const val TAG = "PostOfferOrderInteractor"
    }
}
