/*
 * A Gson response holding one nullable float, estimated_invoice, which stays null when the JSON
 * lacks it.
 */
package estimatedinvoice

import com.google.gson.annotations.SerializedName

data class AccountEstimatedInvoice(
    @SerializedName("estimated_invoice") val estimatedInvoice: Float?
)
