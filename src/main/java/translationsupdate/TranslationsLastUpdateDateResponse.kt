package translationsupdate

import com.google.gson.annotations.SerializedName

/**
 * When the translations last changed, as yyyy-MM-dd'T'HH:mm:ss.
 */
data class TranslationsLastUpdateDateResponse(
    @SerializedName("last_update_date") val lastUpdateDate: String
)
