/*
 * Every alias forwards to onOrderButtonClick by default, so an implementer overrides only that one
 * method. Overriding an alias changes the behaviour for that name alone.
 */
package offers

import offer.OfferOrder

/**
 * Told when an offer row's order button is tapped, with the order that row builds.
 */
interface OfferOrderClickListener {

    fun onOrderButtonClick(order: OfferOrder)

    // The names the offer rows call it by.
    fun onOrderClick(order: OfferOrder) = onOrderButtonClick(order)

    fun onOrderClicked(order: OfferOrder) = onOrderButtonClick(order)

    fun onOfferClicked(order: OfferOrder) = onOrderButtonClick(order)

    fun onOfferOrderClick(order: OfferOrder) = onOrderButtonClick(order)
}
