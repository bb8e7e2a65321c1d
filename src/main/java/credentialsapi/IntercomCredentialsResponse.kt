/*
 * Gson reply holding an API key and an app id, either of which may be null.
 */
package credentialsapi

import com.google.gson.annotations.SerializedName

data class IntercomCredentialsResponse(
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("app_id") val appId: String?
)
