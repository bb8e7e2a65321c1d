/*
 * A Gson response with a list of FAQ items. Every item field except id is nullable, so a missing
 * question, answer or weight arrives as null.
 */
package faqapi

import com.google.gson.annotations.SerializedName

data class FaqResponse(
    @SerializedName("faqs") val faqs: ArrayList<FaqItem>
) {
    data class FaqItem(
        @SerializedName("id") val id: Long,
        @SerializedName("question") val question: String?,
        @SerializedName("answer") val answer: String?,
        @SerializedName("weight") val weight: Long?
    )
}
