/*
 * Holds one number's cached offers as plain data classes, nested as offers, then products, then
 * benefit values, services and devices. msisdn is a var so the key can be set after mapping.
 * Because it is a data class property, it takes part in equals and hashCode, so changing it on an
 * entity already in a hash-based collection strands it there. Most fields are nullable to match
 * the response. id, crmKey, type, products, deviceConfiguration and the icon and colour lists are
 * not.
 */
package offer2

/**
 * The offers of one number as cached: msisdn is the cache key (set by the repository before saving)
 * and items are the offers of every collection of the response, in order.
 */
data class OfferEntity(
    var msisdn: String,
    val items: List<OfferItemEntity>
) {

    data class OfferItemEntity(
        val id: String,
        val legal: String?,
        val text: String?,
        val description: String?,
        val buttonText: String?,
        val isOfferAvailable: Boolean?,
        val isPricePerMonth: Boolean?,
        val crmKey: String,
        val currentPrice: Float?,
        val oldPrice: Float?,
        val type: OfferItemType,
        val image: String?,
        val updatedAt: String?,
        val createdAt: String?,
        val endsAt: String?,
        val products: List<ProductEntity>
    ) {

        /**
         * The offer's wire type, which may list several comma-separated types; null when the
         * response has none.
         */
        data class OfferItemType(val types: List<String>?) {
            companion object {
                /**
                 * Splits on commas and trims each part, keeping order and duplicates. For example,
                 * "a, b" gives [a, b], null gives null types, and an empty string gives one empty
                 * entry.
                 */
                fun from(type: String?) = OfferItemType(type?.split(",")?.map { it.trim() })
            }
        }

        /**
         * Every call, SMS and internet slot is a non-null OfferValue; only the fields inside it
         * may be null.
         */
        data class ProductEntity(
            val productId: Int?,
            val title: String?,
            val icons: List<String>,
            val type: String?,
            val localCalls: OfferValue,
            val eeaCalls: OfferValue,
            val cisCalls: OfferValue,
            val internationalCalls: OfferValue,
            val smallOpCalls: OfferValue,
            val cisSms: OfferValue,
            val localSms: OfferValue,
            val eeaSms: OfferValue,
            val internationalSms: OfferValue,
            val balticInternet: OfferValue,
            val balticEuInternet: OfferValue,
            val euNonBalticInternet: OfferValue,
            val localInternet: OfferValue,
            val localDataLimitedInternet: OfferValue,
            val localDataUnlimitedInternet: OfferValue,
            val eeaInternet: OfferValue,
            val cisInternet: OfferValue,
            val deviceConfiguration: List<DeviceConfigurationEntity>,
            val mainConfiguration: List<ServiceEntity>?,
            val link: String?
        ) {
            // The names the offer mapper reads these values by.
            val localCall get() = localCalls
            val eeeCalls get() = eeaCalls
            val cisCall get() = cisCalls
            val extraValue get() = balticEuInternet
            val secondExtraValue get() = euNonBalticInternet
            /**
             * services passes mainConfiguration through unchanged, null included.
             */
            val services get() = mainConfiguration
            /**
             * Builds a new ArrayList on every read, so changing the result leaves
             * deviceConfiguration untouched.
             */
            val devices get() = ArrayList(deviceConfiguration)

            /**
             * One benefit of a product: its amount (value, or the default), its limit type, unit
             * and description.
             */
            data class OfferValue(
                val value: Int?,
                val default: Int?,
                val type: String?,
                val defaultType: String?,
                val unit: String?,
                val description: String?
            )

            /**
             * A configuration entry as the response gives it, with every field nullable.
             */
            data class ServiceEntity(
                val locale: String?,
                val title: String?,
                val title2: String?,
                val id: String?,
                val period: Int?,
                val periodDefault: Int?,
                val units: String?
            )

            /**
             * color may be null, while icons and availableColors are always lists, though possibly
             * empty ones.
             */
            data class DeviceConfigurationEntity(
                val id: Int?,
                val deviceTitle: String?,
                val price: Float?,
                val previousPrice: Float?,
                val color: DeviceColor?,
                val variation: String?,
                val icons: List<String>,
                val availableColors: List<DeviceColor>
            ) {
                data class DeviceColor(val colorName: String?, val colorValue: String?)
            }
        }
    }
}
