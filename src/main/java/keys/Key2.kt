package keys

import com.google.gson.annotations.SerializedName

/**
 * The server's cache keys.
 */
data class Key2(
    @SerializedName("keys") val keyList: List<String>?
)
