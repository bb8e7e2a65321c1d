/*
 * Gson model of a response holding a list of items, each with a code, a name and a blocked flag,
 * all nullable and mutable.
 */
package app.serviceblocking2

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves fields null when the key is absent, so callers must null-check.
 */
data class ServiceBlockingResponse(
    @SerializedName("items") var items: ArrayList<ServiceBlockingItem>?
) {
    /**
     * blocked is a boxed Boolean, so a missing key gives null, not false.
     */
    data class ServiceBlockingItem(
        @SerializedName("code") var code: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("blocked") var blocked: Boolean?
    )
}
