/*
 * Gson-parsed response with the current limit, its min and max bounds, type, adminMsisdn and a
 * changing flag; absent keys leave fields null.
 */
package welmeno

import com.google.gson.annotations.SerializedName

data class GetMivaVikResponse(
    @SerializedName("current_limit")
    var currentLimit: Double?,
    @SerializedName("min_limit")
    var minLimit: Double?,
    @SerializedName("max_limit")
    var maxLimit: Double?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("admin_msisdn")
    var adminMsisdn: String?,
    @SerializedName("changing")
    var changing: Boolean?
)
