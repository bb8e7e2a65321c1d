/*
 * Turns the stream of the selected number into a stream of offers for that number. Through
 * switchMap, each new selection disposes of the previous offers request, so only offers for the
 * latest selection are emitted. When no number is selected, the result is an empty Offer wrapped
 * as present, not an empty option.
 */
package app.billing3

import mapper.Mapper
import app.usecases.StreamProvider
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn
import offer2.OfferEntity
import offer2.OffersRepository
import offers.Offer
import option.Option
import logging.Logger
import io.reactivex.Observable

class GetOffersInteractor(
        private val logger: Logger,
        private val offersRepository: OffersRepository,
        private val offerMapper: Mapper<Option<OfferEntity>, Observable<Option<Offer>>>,
        private val getSelectedMsisdnOptionInteractor: StreamProvider<Option<Msisdn>>
) : StreamProvider<Option<Offer>> {

    override fun getStream(): Observable<Option<Offer>> {
        logger.log(TAG, "getStream()")
        return getSelectedMsisdnOptionInteractor.getStream()
                .switchMap { msisdnOption ->
                    logger.log(TAG, "getSelectedMsisdnInteractor msisdnOption=$msisdnOption")
                    // The branch that receives msisdn fetches by account and number. Because it
                    // uses flatMap, every value emitted by each Observable the mapper returns is
                    // merged into the result.
                    msisdnOption.fold(
                            { msisdn ->
                                offersRepository.getOffers(
                                        msisdn.accountNumber, msisdn.msisdn)
                                        .flatMap(offerMapper)
                            },
                            {
                                // No number selected: emit an empty offer
                                Observable.just(Option.some(Offer()))
                            }
                    )
                }
    }

    companion object {
        private const val TAG = "GetOffersInteractor"
    }
}
