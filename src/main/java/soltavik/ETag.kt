/*
 * Serializable holder, mapped by Gson from the "value" key, for an optional entity tag string.
 */
package soltavik

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ETag(
    @SerializedName("value") val value: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 22180617104400L
    }
}
