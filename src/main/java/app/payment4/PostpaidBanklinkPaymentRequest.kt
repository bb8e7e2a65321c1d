/*
 * Gson request body for paying a postpaid invoice through a banklink, carrying the amount, the
 * invoice reference and where to return after success or failure. The secondary constructor takes
 * the reference first and passes redirectUrl on as the success URL and callbackUrl as the failure
 * URL.
 */
package app.payment4

import com.google.gson.annotations.SerializedName

class PostpaidBanklinkPaymentRequest(
    @SerializedName("amount") private val amount: Float,
    @SerializedName("invoice_reference") private val invoiceReference: String,
    @SerializedName("success_url") private var successUrl: String,
    @SerializedName("failure_url") private var failureUrl: String
) {

    /** The invoice and the success and failure pages under the names the repository gives them. */
    constructor(reference: String, amount: Float, redirectUrl: String, callbackUrl: String) :
        this(amount, reference, redirectUrl, callbackUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostpaidBanklinkPaymentRequest) return false
        val that = other as PostpaidBanklinkPaymentRequest?
        if (java.lang.Float.compare(that!!.amount, amount) != 0) return false
        if (invoiceReference != that.invoiceReference) return false
        if (successUrl != that.successUrl) return false
        return if (failureUrl != that.failureUrl) false else true
    }

    override fun hashCode(): Int {
        var result = java.lang.Float.floatToIntBits(amount)
        result = 31 * result + invoiceReference.hashCode()
        result = 31 * result + successUrl.hashCode()
        result = 31 * result + failureUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "InitPaymentBanklinkPostpaidRequest(" +
                "amount=" + amount +
                ", invoiceReference=" + invoiceReference +
                ", successUrl=" + successUrl +
                ", failureUrl=" + failureUrl +
                ")"
    }
}
