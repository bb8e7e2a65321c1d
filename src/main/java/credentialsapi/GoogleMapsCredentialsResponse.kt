/*
 * Gson reply holding one API key, which may be null.
 */
package credentialsapi

import com.google.gson.annotations.SerializedName

data class GoogleMapsCredentialsResponse(
    @SerializedName("api_key") val apiKey: String?
)
