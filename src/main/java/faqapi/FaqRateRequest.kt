/*
 * A Gson request body that sends a single integer rating under "rate".
 */
package faqapi

import com.google.gson.annotations.SerializedName

data class FaqRateRequest(
    @SerializedName("rate") val rate: Int
)
