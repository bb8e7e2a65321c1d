/*
 * Gson request body carrying lists of cache keys and params, serialized as "keys" and "params".
 */
package remotecache2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ClearRemoteCacheRequest(
    @SerializedName("keys")
    private val keys: ArrayList<String>,
    @SerializedName("params")
    private val params: ArrayList<String>
)
