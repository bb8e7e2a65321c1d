package translationrequest

import com.google.gson.annotations.SerializedName

/**
 * Reports a translation key that the app asked for and did not have.
 */
data class PostTranslationRequest(
    @SerializedName("key") val key: String
)
