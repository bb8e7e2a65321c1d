/*
 * Records a prepaid top-up with the same three properties as PayInvoiceEvent but under the label
 * prepaid_top_up.
 */
package analytics.events

import analytics.parameters.PaymentType

class PrepaidTopUpEvent(
    private val paymentTypeParameterValue: PaymentType,
    private val amount: Float
) : KeyedStore() {

    override fun getLabel() = "prepaid_top_up"

    /**
     * Currency is fixed to EUR, and amount stays a Float, whereas UpgradeOfferActionEvent sends
     * its price as text.
     */
    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "payment_type" to paymentTypeParameterValue.value,
        "currency" to "EUR",
        "amount" to amount
    )

    companion object
}
