/*
 * Gson model for a response that carries one nullable "hash" field.
 */
package app.login.model

import com.google.gson.annotations.SerializedName

data class GetOneTimeLoginHashResponse(
    @SerializedName("hash")
    var hash: String?
)
