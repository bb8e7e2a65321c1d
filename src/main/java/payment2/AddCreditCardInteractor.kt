/*
 * Supplies a payment request by reading the saved-card list once and choosing between two
 * repository sources. fetch takes only the first emission of creditCards, failing if the stream
 * completes without one, and then flatMaps that list into pickCreditCardSource.
 */
package payment2

import app.usecases.SingleSupplier
import creditcards.CreditCardRepository
import creditcards.CreditCardsEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import logging.Logger
import payment.repository.PaymentRequest

class AddCreditCardInteractor(
    private val logger: Logger,
    private val creditCardRepository: CreditCardRepository,
) : SingleSupplier<PaymentRequest> {

    override fun fetch(): Single<PaymentRequest> {
        logger.debug(TAG, "GetSavedCreditCardsInteractor()")
        return creditCardRepository.creditCards
            .firstOrError()
            .flatMap { creditCardsEntity: CreditCardsEntity ->
                pickCreditCardSource(creditCardsEntity)
            }
    }

    private fun pickCreditCardSource(
        creditCardsEntity: CreditCardsEntity
    ): SingleSource<PaymentRequest> {
        // An empty cards list selects newCardSource; a list with any card selects savedCardSource.
        return if (creditCardsEntity.cards.isEmpty())
            creditCardRepository.newCardSource()
        else
            creditCardRepository.savedCardSource()
    }

    companion object {
        private const val TAG = "AddCreditCardInteractor"
    }
}
