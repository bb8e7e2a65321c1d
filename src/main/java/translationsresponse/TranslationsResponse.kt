/*
 * Gson model for the translations payload. Every level is nullable because keys missing from the
 * JSON are left null.
 */
package translationsresponse

import com.google.gson.annotations.SerializedName

/**
 * Every translation key with its texts by language code.
 */
data class TranslationsResponse(
    @SerializedName("items") val items: ArrayList<Item>?
) {
    data class Item(
        @SerializedName("token") val token: String?,
        @SerializedName("translations") val translations: HashMap<String, String>?
    )
}
