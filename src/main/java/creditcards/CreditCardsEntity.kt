/*
 * Immutable card list that defaults to empty, with each card holding an int id and two strings.
 */
package creditcards

/**
 * The user's saved cards as the app keeps them: id, masked number and expiry of each.
 */
data class CreditCardsEntity(val creditCards: List<CreditCardEntity> = emptyList()) {

    /**
     * Returns the same list object as creditCards, not a copy.
     */
    val cards: List<CreditCardEntity>
        get() = creditCards

    data class CreditCardEntity(val cardId: Int, val maskedNumber: String, val cardExpiry: String)
}
