/*
 * Inputs for starting a card payment; cardId is null for a new card.
 */
package app.di.repo

data class InitPaymentCreditCardData constructor(
    val amount: Float,
    val cardId: Int?,
    val saveCard: Boolean?,
    val invoiceReference: String?
)
