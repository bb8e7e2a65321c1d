package offers2

import com.google.gson.annotations.SerializedName

/**
 * Top-level offers payload, read by Gson. Every constructor parameter has a default, so Kotlin
 * also generates a no-argument constructor. Gson can then start from these defaults, and a key
 * missing from the JSON keeps its default (0, an empty list). A key sent as explicit JSON null
 * still overwrites the default with null. That is why every property stays nullable and callers
 * must null-check even the lists.
 */
data class OffersResponse(
    @SerializedName("total_items_count") val count: Int? = 0,
    @SerializedName("items") val items: ArrayList<ItemWithType>? = ArrayList()
){
    /**
     * One titled collection of offers. totalItemsCount is a String here, while the top-level count
     * with the same JSON key is an Int. Gson's String reading accepts a JSON number as text, so
     * either form from the server deserialises. Any arithmetic on it needs an explicit parse,
     * which fails on "" (the default).
     */
    data class ItemWithType(
        @SerializedName("collection_title") val collectionTitle: String? = "",
        @SerializedName("total_items_count") val totalItemsCount: String? = "",
        @SerializedName("collection_offers") val offers: ArrayList<Offer>? = ArrayList()
    )

    /**
     * A single offer. price and usualPrice are Float, so decimal amounts are held only
     * approximately. For example, 9.99 is stored as about 9.9899998, so format before display or
     * comparison. The timestamps are kept as raw strings; nothing here parses them, and "" stands
     * for absent.
     */
    data class Offer(
        @SerializedName("id") val id: String? = "",
        @SerializedName("legal") val legal: String? = "",
        @SerializedName("text") val text: String? = "",
        @SerializedName("description") val description: String? = "",
        @SerializedName("subject") val subject: String? = "",
        @SerializedName("button_text") val buttonText: String? = "",
        @SerializedName("requested") val requested: Boolean? = false,
        @SerializedName("full_price_offer") val fullPriceOffer: Boolean? = false,
        @SerializedName("price") val price: Float? = 0.0F,
        @SerializedName("usual_price") val usualPrice: Float? = 0.0F,
        @SerializedName("type") val type: String? = "",
        @SerializedName("image") val image: String? = "",
        @SerializedName("updated_at") val updatedAt: String? = "",
        @SerializedName("created_at") val createdAt: String? = "",
        @SerializedName("ends_at") val endsAt: String? = "",
        @SerializedName("products") val products: ArrayList<Product>? = ArrayList()
    ){
        /**
         * A product inside an offer. Its id is an Int, while Color.productId below is a String.
         * Matching a colour to its product needs a conversion on one side. Each allowance group
         * (calls, SMS, internet per region) repeats the same six keys: amount, default amount,
         * type, default type, units, description. A group added on the server needs all six
         * declared here to be read. The Kotlin names drop the plural: JSON "baltics_..." maps to
         * balticInternet and friends, and "..._units" maps to "...Unit". Search by the JSON key,
         * not by the property name. Within a group, declaration order varies (local_sms and
         * cis_internet list type before default_type). Gson binds by name, so order has no effect.
         * Amounts default to 0 when absent, which cannot be told apart from a real zero allowance.
         */
        data class Product(
            @SerializedName("id") val productId: Int? = 0,
            @SerializedName("title") val title: String? = "",
            @SerializedName("icons") val icons: ArrayList<String>? = ArrayList(),
            @SerializedName("type") val type: String? = "",
            @SerializedName("price") val price: Float? = 0.0F,
            @SerializedName("usual_price") val usualPrice: Float? = 0.0F,
            @SerializedName("color_code") val colorCode: String? = "",
            @SerializedName("color_name") val colorName: String? = "",
            @SerializedName("variation") val variation: String? = "",
            @SerializedName("variation_groups") val variationGroups: ArrayList<VariationGroup>? = ArrayList(),
            @SerializedName("local_calls") val localCalls: Int? = 0,
            @SerializedName("local_calls_default") val localCallsDefault: Int? = 0,
            @SerializedName("local_calls_default_type") val localCallsDefaultType: String? = "",
            @SerializedName("local_calls_type") val localCallsType: String? = "",
            @SerializedName("local_calls_units") val localCallsUnits: String? = "",
            @SerializedName("local_calls_description") val localCallsDescription: String? = "",
            @SerializedName("eea_calls") val eeaCalls: Int? = 0,
            @SerializedName("eea_calls_default") val eeaCallsDefault: Int? = 0,
            @SerializedName("eea_calls_default_type") val eeaCallsDefaultType: String? = "",
            @SerializedName("eea_calls_type") val eeaCallsType: String? = "",
            @SerializedName("eea_calls_units") val eeaCallsUnits: String? = "",
            @SerializedName("eea_calls_description") val eeaCallsDescription: String? = "",
            @SerializedName("cis_calls") val cisCalls: Int? = 0,
            @SerializedName("cis_calls_default") val cisCallsDefault: Int? = 0,
            @SerializedName("cis_calls_default_type") val cisCallsDefaultType: String? = "",
            @SerializedName("cis_calls_type") val cisCallsType: String? = "",
            @SerializedName("cis_calls_units") val cisCallsUnits: String? = "",
            @SerializedName("cis_calls_description") val cisCallsDescription: String? = "",
            @SerializedName("international_calls") val internationalCalls: Int? = 0,
            @SerializedName("international_calls_default") val internationalCallsDefault: Int? = 0,
            @SerializedName("international_calls_default_type") val internationalCallsDefaultType: String? = "",
            @SerializedName("international_calls_type") val internationalCallsType: String? = "",
            @SerializedName("international_calls_units") val internationalCallsUnits: String? = "",
            @SerializedName("international_calls_description") val internationalCallsDescription: String? = "",
            @SerializedName("small_op_calls") val smallOpCalls: Int? = 0,
            @SerializedName("small_op_calls_default") val smallOpCallsDefault: Int? = 0,
            @SerializedName("small_op_calls_default_type") val smallOpCallsDefaultType: String? = "",
            @SerializedName("small_op_calls_type") val smallOpCallsType: String? = "",
            @SerializedName("small_op_calls_units") val smallOpCallsUnits: String? = "",
            @SerializedName("small_op_calls_description") val smallOpCallsDescription: String? = "",
            @SerializedName("local_sms") val localSms: Int? = 0,
            @SerializedName("local_sms_default") val localSmsDefault: Int? = 0,
            @SerializedName("local_sms_type") val localSmsType: String? = "",
            @SerializedName("local_sms_default_type") val localSmsDefaultType: String? = "",
            @SerializedName("local_sms_units") val localSmsUnits: String? = "",
            @SerializedName("local_sms_description") val localSmsDescription: String? = "",
            @SerializedName("eea_sms") val eeaSms: Int? = 0,
            @SerializedName("eea_sms_default") val eeaSmsDefault: Int? = 0,
            @SerializedName("eea_sms_default_type") val eeaSmsDefaultType: String? = "",
            @SerializedName("eea_sms_type") val eeaSmsType: String? = "",
            @SerializedName("eea_sms_units") val eeaSmsUnits: String? = "",
            @SerializedName("eea_sms_description") val eeaSmsDescription: String? = "",
            @SerializedName("cis_sms") val cisSms: Int? = 0,
            @SerializedName("cis_sms_default") val cisSmsDefault: Int? = 0,
            @SerializedName("cis_sms_default_type") val cisSmsDefaultType: String? = "",
            @SerializedName("cis_sms_type") val cisSmsType: String? = "",
            @SerializedName("cis_sms_units") val cisSmsUnits: String? = "",
            @SerializedName("cis_sms_description") val cisSmsDescription: String? = "",
            @SerializedName("international_sms") val internationalSms: Int? = 0,
            @SerializedName("international_sms_default") val internationalSmsDefault: Int? = 0,
            @SerializedName("international_sms_default_type") val internationalSmsDefaultType: String? = "",
            @SerializedName("international_sms_type") val internationalSmsType: String? = "",
            @SerializedName("international_sms_units") val internationalSmsUnits: String? = "",
            @SerializedName("international_sms_description") val internationalSmsDescription: String? = "",
            @SerializedName("local_internet") val localInternet: Int? = 0,
            @SerializedName("local_internet_default") val localInternetDefault: Int? = 0,
            @SerializedName("local_internet_default_type") val localInternetDefaultType: String? = "",
            @SerializedName("local_internet_type") val localInternetType: String? = "",
            @SerializedName("local_internet_units") val localInternetUnits: String? = "",
            @SerializedName("local_internet_description") val localInternetDescription: String? = "",
            @SerializedName("baltics_internet") val balticInternet: Int? = 0,
            @SerializedName("baltics_internet_default") val balticInternetDefault: Int? = 0,
            @SerializedName("baltics_internet_default_type") val balticInternetDefaultType: String? = "",
            @SerializedName("baltics_internet_type") val balticInternetType: String? = "",
            @SerializedName("baltics_internet_units") val balticInternetUnits: String? = "",
            @SerializedName("baltics_internet_description") val balticInternetDescription: String? = "",
            @SerializedName("baltics_eu_internet") val balticEuInternet: Int? = 0,
            @SerializedName("baltics_eu_internet_default") val balticEuInternetDefault: Int? = 0,
            @SerializedName("baltics_eu_internet_default_type") val balticEuInternetDefaultType: String? = "",
            @SerializedName("baltics_eu_internet_type") val balticEuInternetType: String? = "",
            @SerializedName("baltics_eu_internet_units") val balticEuInternetUnits: String? = "",
            @SerializedName("baltics_eu_internet_description") val balticEuInternetDescription: String? = "",
            @SerializedName("eu_non_baltics_internet") val euNonBalticInternet: Int? = 0,
            @SerializedName("eu_non_baltics_internet_default") val euNonBalticInternetDefault: Int? = 0,
            @SerializedName("eu_non_baltics_internet_default_type") val euNonBalticInternetDefaultType: String? = "",
            @SerializedName("eu_non_baltics_internet_type") val euNonBalticInternetType: String? = "",
            @SerializedName("eu_non_baltics_internet_units") val euNonBalticInternetUnits: String? = "",
            @SerializedName("eu_non_baltics_internet_description") val euNonBalticInternetDescription: String? = "",
            @SerializedName("local_data_limited_internet") val localDataLimitedInternet: Int? = 0,
            @SerializedName("local_data_limited_internet_default") val localDataLimitedInternetDefault: Int? = 0,
            @SerializedName("local_data_limited_internet_default_type") val localDataLimitedInternetDefaultType: String? = "",
            @SerializedName("local_data_limited_internet_type") val localDataLimitedInternetType: String? = "",
            @SerializedName("local_data_limited_internet_units") val localDataLimitedInternetUnits: String? = "",
            @SerializedName("local_data_limited_internet_description") val localDataLimitedInternetDescription: String? = "",
            @SerializedName("local_data_unlimited_internet") val localDataUnlimitedInternet: Int? = 0,
            @SerializedName("local_data_unlimited_internet_default") val localDataUnlimitedInternetDefault: Int? = 0,
            @SerializedName("local_data_unlimited_internet_default_type") val localDataUnlimitedInternetDefaultType: String? = "",
            @SerializedName("local_data_unlimited_internet_type") val localDataUnlimitedInternetType: String? = "",
            @SerializedName("local_data_unlimited_internet_units") val localDataUnlimitedInternetUnits: String? = "",
            @SerializedName("local_data_unlimited_internet_description") val localDataUnlimitedInternetDescription: String? = "",
            @SerializedName("eea_internet") val eeaInternet: Int? = 0,
            @SerializedName("eea_internet_default") val eeaInternetDefault: Int? = 0,
            @SerializedName("eea_internet_default_type") val eeaInternetDefaultType: String? = "",
            @SerializedName("eea_internet_type") val eeaInternetType: String? = "",
            @SerializedName("eea_internet_units") val eeaInternetUnits: String? = "",
            @SerializedName("eea_internet_description") val eeaInternetDescription: String? = "",
            @SerializedName("cis_internet") val cisInternet: Int? = 0,
            @SerializedName("cis_internet_default") val cisInternetDefault: Int? = 0,
            @SerializedName("cis_internet_type") val cisInternetType: String? = "",
            @SerializedName("cis_internet_default_type") val cisInternetDefaultType: String? = "",
            @SerializedName("cis_internet_units") val cisInternetUnits: String? = "",
            @SerializedName("cis_internet_description") val cisInternetDescription: String? = "",
            @SerializedName("link") val link: String? = "",
            @SerializedName("services") val services: ArrayList<Service>? = ArrayList()
        ){

            // A service attached to a product. period and periodDefault are whole numbers, read
            // together with units. A missing or null period gives 0 or null, never a negative
            // sentinel.
            data class Service(
                @SerializedName("id") val id: String? = "",
                @SerializedName("locale") val locale: String? = "",
                @SerializedName("title") val title: String? = "",
                @SerializedName("description") val title2: String? = "",
                @SerializedName("period") val period: Int? = 0,
                @SerializedName("period_default") val periodDefault: Int? = 0,
                @SerializedName("units") val units: String? = ""
            )

            // One variation group, identified by key, listing the selectable colour choices. The
            // trailing comma after items is allowed by Kotlin and changes nothing.
            data class VariationGroup(
                @SerializedName("key") val key: String? = "",
                @SerializedName("items") val items: ArrayList<Variation>? = ArrayList(),
            ){

                /**
                 * One colour option. It links to another product only through productId, which is
                 * kept as text.
                 */
                data class Variation(
                    @SerializedName("product_id") val productId: String? = "",
                    @SerializedName("color_name") val colorName: String? = "",
                    @SerializedName("color_code") val colorCode: String? = ""
                )

            }
        }
    }
}
