/*
 * Turns the card list reply into CreditCardsEntity.
 */
package creditcards

import mapper.Mapper

/**
 * Keeps the saved cards the backend lists; an item without id can't be chosen or deleted, so it
 * is left out.
 */
class CreditCardsResponseMapper : Mapper<GetCreditCardsResponse, CreditCardsEntity> {

    /**
     * A null items list gives an entity with no cards. An item with id 7 and no number or expiry
     * becomes card 7 with both strings empty.
     */
    override fun apply(response: GetCreditCardsResponse): CreditCardsEntity =
        CreditCardsEntity((response.items ?: arrayListOf()).mapNotNull { item ->
            item.id?.let { CreditCardsEntity.CreditCardEntity(it, item.cardNumber ?: "", item.cardExpiry ?: "") }
        })
}
