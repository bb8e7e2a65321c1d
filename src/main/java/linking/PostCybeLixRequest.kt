/*
 * Gson request body holding one msisdn, serialized as linked_msisdn.
 */
package linking

import com.google.gson.annotations.SerializedName

data class PostCybeLixRequest(
    @SerializedName("linked_msisdn")
    val msisdn: String
)
