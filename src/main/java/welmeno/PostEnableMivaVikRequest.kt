/*
 * Gson request body that sends the current limit, type and adminMsisdn, all nullable.
 */
package welmeno

import com.google.gson.annotations.SerializedName

data class PostEnableMivaVikRequest(
    @SerializedName("current_limit")
    var currentLimit: Double?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("admin_msisdn")
    var adminMsisdn: String?
)
