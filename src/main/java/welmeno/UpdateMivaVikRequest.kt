/*
 * Gson request body with the same limit, type and adminMsisdn fields as GetMivaVikResponse, but
 * without the changing flag.
 */
package welmeno

import com.google.gson.annotations.SerializedName

data class UpdateMivaVikRequest(
    @SerializedName("current_limit")
    var currentLimit: Double?,
    @SerializedName("min_limit")
    var minLimit: Double?,
    @SerializedName("max_limit")
    var maxLimit: Double?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("admin_msisdn")
    var adminMsisdn: String?
)
