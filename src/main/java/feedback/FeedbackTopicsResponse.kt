package feedback

import com.google.gson.annotations.SerializedName

data class FeedbackTopicsResponse(
    @SerializedName("topics") val topics: List<String>
)
