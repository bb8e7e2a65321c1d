/*
 * Gson request body whose code, name and blocked fields are all nullable and mutable.
 */
package app.serviceblocking2

import com.google.gson.annotations.SerializedName

data class PutServiceBlockingRequest(
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("blocked") var blocked: Boolean?
)
