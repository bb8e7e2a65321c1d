/*
 * Supplies the saved cards by first refreshing them from the repository, then switching to the
 * repository's card stream and mapping each emitted entity to a list of CreditCard. The card
 * stream is only subscribed after the refresh completes, so a refresh error ends the stream with
 * no cards.
 */
package app.creditcard

import mapper.Mapper
import creditcards.CreditCardRepository
import creditcards.CreditCardsEntity
import io.reactivex.Observable
import app.usecases.StreamProvider
import logging.Logger

class GetSavedCreditCardsInteractor(private val logger: Logger,
                                    private val creditCardRepository: CreditCardRepository,
                                    private val creditCardsMapper: Mapper<CreditCardsEntity, ArrayList<CreditCard>>) : StreamProvider<ArrayList<CreditCard>> {

    override fun getStream(): Observable<ArrayList<CreditCard>> {
        logger.debug(TAG, "GetSavedCreditCardsInteractor()")
        return creditCardRepository.fetchCreditCards()
            .andThen(creditCardRepository.getCreditCards())
            .map(creditCardsMapper)
    }

    companion object {
        private const val TAG: String = "GetSavedCreditCardsInteractor"
    }
}
