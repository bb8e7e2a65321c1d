/*
 * Gson response. If estimated_invoice is absent, the nullable Float stays null.
 */
package msisdnestimatedinvoice

import com.google.gson.annotations.SerializedName

data class MsisdnEstimatedInvoiceResponse(
    @SerializedName("estimated_invoice") val estimatedInvoice: Float?
)
