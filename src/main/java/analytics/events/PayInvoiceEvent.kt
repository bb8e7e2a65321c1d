/*
 * Records an invoice payment under pay_invoice, carrying the payment type and the amount.
 */
package analytics.events

import analytics.parameters.PaymentType

class PayInvoiceEvent(
    private val paymentTypeParameterValue: PaymentType,
    private val amount: Float
) : KeyedStore() {

    override fun getLabel() = "pay_invoice"

    /**
     * Currency is always EUR, whatever the caller passes; amount is sent as the raw Float, with no
     * conversion or rounding.
     */
    override fun getProperties(): HashMap<String, Any> = hashMapOf(
        "payment_type" to paymentTypeParameterValue.value,
        "currency" to "EUR",
        "amount" to amount
    )

    companion object
}
