/*
 * Gson model of a support business manager's contact card, covering identity, phone, email,
 * company code and image URL. Every field is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null instead of failing the parse.
 */
package customersupport

import com.google.gson.annotations.SerializedName

data class GetCustomerSupportBusinessManagerResponse(
        @SerializedName("id")           val id: Long? = null,
        @SerializedName("title")        val title: String? = null,
        @SerializedName("name")         val name: String? = null,
        @SerializedName("surname")      val surname: String? = null,
        @SerializedName("phone")        val phone: String? = null,
        @SerializedName("email")        val email: String? = null,
        @SerializedName("company_code") val companyCode: Long? = null,
        @SerializedName("image_url")    val imageUrl: String? = null,
        @SerializedName("generic")      val generic: Boolean? = null
)
