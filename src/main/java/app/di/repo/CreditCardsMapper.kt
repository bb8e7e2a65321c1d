/*
 * Converts a credit cards entity into a list of CreditCard values, copying the id, masked number
 * and expiry of each card entry in entity order.
 */
package app.di.repo

import app.creditcard.CreditCard
import app.error.IncorrectParameterException
import creditcards.CreditCardsEntity
import mapper.Mapper

class CreditCardsMapper : Mapper<CreditCardsEntity, ArrayList<CreditCard>> {
    override fun apply(creditCardsEntity: CreditCardsEntity): ArrayList<CreditCard> {
        try {
            val creditCards = ArrayList<CreditCard>()

            // An empty card list in the entity yields an empty ArrayList, not an error.
            for (cardEntity in creditCardsEntity.creditCards) {
                creditCards.add(CreditCard(
                    cardEntity.cardId,
                    cardEntity.maskedNumber,
                    cardEntity.cardExpiry
                ))
            }

            return creditCards
        } catch (e: Exception) {
            // Any exception raised while reading the entity or building a card is rethrown with a
            // message that joins the entity's string form and the original message; the partly
            // built list is discarded.
            throw IncorrectParameterException(
                "${creditCardsEntity}" +
                    ",  raw= ${e.message}"
            )
        }
    }
}
