/*
 * Gson model with one nullable `compatible` flag, null when the key is absent.
 */
package compatibility

import com.google.gson.annotations.SerializedName

data class GetBrireDorResponse(
    @field:SerializedName("compatible")
    val compatible: Boolean?
)
