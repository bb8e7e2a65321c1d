/*
 * Records an action on an upgrade offer under upgrade_offer_action, with the offer type given as
 * free text.
 */
package analytics.events

class UpgradeOfferActionEvent(
    private val upgradeOfferActionParameterValue: String,
    private val offerPrice: Float
) : KeyedStore() {

    override fun getLabel() = "upgrade_offer_action"

    /**
     * offer_price is sent as the Float's toString result, so 10f becomes 10.0.
     */
    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "offer_type" to upgradeOfferActionParameterValue,
        "offer_price" to offerPrice.toString()
    )

    companion object
}
