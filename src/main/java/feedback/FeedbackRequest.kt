/*
 * Gson-serialised feedback submission: each of the four non-null strings maps to its own
 * snake_case JSON key.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(

    @SerializedName("feedback_type")
    val feedbackType: String,

    @SerializedName("contact_type")
    val contactType: String,

    @SerializedName("contact_details")
    val contactDetails: String,

    @SerializedName("comment")
    val comment: String

)
