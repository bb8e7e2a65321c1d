/*
 * Holds the additional services cached for one msisdn, each with its activation and switch flags,
 * its price with an optional discount, its end dates and optional usage info. The repository keys
 * cached records by msisdn and compares lastUpdateTime with its expiry time.
 */
package additionalservices

/**
 * msisdn is a var because the repository sets it on each mapped record before saving. A
 * lastUpdateTime of 0 puts the record far past the repository's five-minute expiry.
 */
data class AdditionalService(
    var msisdn: String = "",
    val services: List<Service> = ArrayList(),
    val lastUpdateTime: Long = 0L
) {

    data class Service(
        val serviceId: String,
        val name: String,
        val group: String?,
        val readOnly: Boolean,
        val multi: Boolean,
        val activated: Boolean,
        val serviceSwitchableOn: Boolean,
        val serviceSwitchableOff: Boolean,
        val serviceBuyable: Boolean,
        val price: Float,
        val discountPercents: Float?,
        val priceWithDiscount: Float?,
        val discountEndDate: String?,
        val serviceEndDate: String?,
        val unit: String?,
        val serviceInfo: ServiceInfo?
    ) {
        /** The flags under the names the item layout and the view model read them by. */
        val isActivated: Boolean
            get() = activated
        val isServiceSwitchableOn: Boolean
            get() = serviceSwitchableOn
        val isServiceSwitchableOff: Boolean
            get() = serviceSwitchableOff
        val isServiceBuyable: Boolean
            get() = serviceBuyable

        /**
         * The property isServiceBuyable already compiles to a JVM getter named isServiceBuyable(),
         * so this function needs its own JVM name to avoid a signature clash.
         */
        @JvmName("isServiceBuyableCall")
        fun isServiceBuyable(): Boolean = serviceBuyable

        data class ServiceInfo(
            val timesBought: Int,
            val dataAmount: Int?,
            val dataUnits: String?,
            val providedDataAmount: Int?,
            val providedDataUnits: String?
        )
    }
}
