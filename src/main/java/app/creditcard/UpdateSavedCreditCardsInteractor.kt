/*
 * Refreshes the saved cards by handing back the repository's fetch Completable as is, for callers
 * that need the refresh without the card list.
 */
package app.creditcard

import creditcards.CreditCardRepository
import io.reactivex.Completable
import logging.Logger

class UpdateSavedCreditCardsInteractor(private val logger: Logger,
                                       private val creditCardRepository: CreditCardRepository) : app.usecases.Interactor {

    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return creditCardRepository.fetchCreditCards()
    }

    companion object {
        private const val TAG: String = "UpdateSavedCreditCardsInteractor"
    }
}
