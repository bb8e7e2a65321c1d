/*
 * Deletes a saved card by id and then refreshes the saved cards. If the delete fails, the cards
 * are refreshed once before the delete error is passed on, and the outer refresh is skipped. An
 * error from that refresh replaces the delete error.
 */
package app.creditcard

import app.usecases.CompletableUseCase
import creditcards.CreditCardRepository
import io.reactivex.Completable
import logging.Logger

class DeleteSavedCreditCardsInteractor(private val logger: Logger, private val creditCardRepository: CreditCardRepository) : CompletableUseCase<Int> {

    override fun execute(params: Int): Completable {
        logger.debug(TAG, "request(), params=$params")
        return creditCardRepository.deleteCreditCard(params)
            .onErrorResumeNext(this::fetchCardsOnError)
            .andThen(creditCardRepository.fetchCreditCards())
    }

    // Refreshes the saved cards, then passes the deletion error on
    private fun fetchCardsOnError(error: Throwable): Completable {
        return creditCardRepository.fetchCreditCards().andThen(Completable.error(error))
    }

    companion object {
        private const val TAG: String = "GetSavedCreditCardsInteractor"
    }
}
