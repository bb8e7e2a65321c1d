/*
 * Defines the display model for a set of offers. An Offer holds an id and a list of OfferDetails,
 * and each of those carries texts, prices, OfferItem rows for internet, calls and SMS, an
 * OfferType and the device configurations that can be picked. OfferDetails has two constructors:
 * the mapper fills it by its own argument names, and readers use the primary names or the alias
 * getters. Device configurations are mutable so that the selection and the selectable variations
 * can be set after they are built.
 */
package offers

data class Offer(
    var id: String = "",
    val offers: ArrayList<OfferDetails> = arrayListOf()
) {
    /**
     * The secondary constructor passes its arguments on by position, so their order decides where
     * each value lands. extraItem becomes balticEuInternet, secondExtraItem becomes
     * euNonBalticInternet, eaaInteral becomes euInternet, combine becomes cisInternet,
     * call_to_action becomes buttonClaimedText and description becomes bonusLabel. Changing the
     * order of either parameter list without the other moves values between rows without any
     * error.
     */
    data class OfferDetails(
        val title: String,
        val offerID: String,
        val backgroundImage: String,
        val crmKey: String,
        val images: List<String>?,
        val offerEndDate: String?,
        val currentPriceFloat: Float?,
        val currentPriceString: String?,
        val oldPriceFloat: Float?,
        val oldPriceString: String?,
        val localInternet: OfferItem,
        var balticInternet: OfferItem,
        var balticEuInternet: OfferItem,
        var euNonBalticInternet: OfferItem,
        val euInternet: OfferItem,
        var cisInternet: OfferItem,
        var localDataLimitedInternet: OfferItem,
        var localDataUnlimitedInternet: OfferItem,
        val localCalls: OfferItem,
        val callsToEU: OfferItem,
        var cisCalls: OfferItem,
        var internationalCalls: OfferItem,
        var smallOpCalls: OfferItem,
        val localSMS: OfferItem,
        val euSms: OfferItem,
        val cisSMS: OfferItem,
        val internationalSMS: OfferItem,
        val buttonText: String,
        val buttonClaimedText: String,
        val isOfferAvailable: Boolean,
        val isPricePerMonth: Boolean,
        val legalText: String?,
        val type: OfferType,
        val validDateLabel: String,
        val offersPriceLabel: String,
        val orderButtonLabel: String,
        val bonusLabel: String,
        val activeMsisdn: String,
        val offerBenefits: List<String>,
        val availableDeviceConfigurations: List<DeviceConfigurations>
    ) {
        /**
         * The details under the names the offer mapper fills them by.
         */
        constructor(
            title: String, offerId: String, image: String, crmKey: String, icons: ArrayList<String>,
            endsAt: String?, currentPrice: Float?, currentPriceString: String?, oldPrice: Float?,
            oldPriceToShow: String?, balticUE: OfferItem, eaaInteral: OfferItem, combine: OfferItem,
            local: OfferItem, eeaCalls: OfferItem, cisCalls: OfferItem, internationalCalls: OfferItem,
            smallOperatorCall: OfferItem, smsLocal: OfferItem, smsEEA: OfferItem, smsCIS: OfferItem,
            smsInternational: OfferItem, localInternet: OfferItem, localDataLimitedInternet: OfferItem,
            localDataUnlimitedInternet: OfferItem, extraItem: OfferItem, secondExtraItem: OfferItem,
            buttonText: String, call_to_action: String, isOfferAvailable: Boolean, isPricePerMonth: Boolean,
            legal: String?, type5: OfferType, date_title: String, price_title: String, order_offer: String,
            description: String, msisdn: String, services: List<String>, deviceProduct: List<DeviceConfigurations>
        ) : this(
            title, offerId, image, crmKey, icons as List<String>?, endsAt, currentPrice, currentPriceString, oldPrice,
            oldPriceToShow, localInternet, balticUE, extraItem, secondExtraItem, eaaInteral, combine,
            localDataLimitedInternet, localDataUnlimitedInternet, local, eeaCalls, cisCalls,
            internationalCalls, smallOperatorCall, smsLocal, smsEEA, smsCIS, smsInternational,
            buttonText, call_to_action, isOfferAvailable, isPricePerMonth, legal, type5, date_title,
            price_title, order_offer, description, msisdn, services, deviceProduct
        )

        // Lets code written against the mapper's argument name read the offer type.
        val type5 get() = type

        // The price and button texts under the names the device row reads them by.
        val priceDescription get() = offersPriceLabel
        // Reads isPricePerMonth, so the price label's visibility follows the per-month flag.
        val isPriceDescriptionVisible get() = isPricePerMonth
        val isOrderable get() = isOfferAvailable
        val orderButtonText get() = orderButtonLabel
        // The mapper fills buttonClaimedText from the app_offer_already_claimed translation.
        val unavailableButtonText get() = buttonClaimedText

        // One feature row. title is the value's description, limit is the "value unit" text or
        // null when there is no value, and type is the parsed LimitType.
        data class OfferItem(
            val title: String,
            val limit: String?,
            val type: LimitType
        )

        // The mapper sets isSelectedLocally and selectableVariations after construction and marks
        // the first configuration in variation order. toModel then orders the configuration whose
        // flag is set.
        data class DeviceConfigurations(
            var id: Int,
            val deviceTitle: String,
            val priceFloat: Float?,
            var priceString: String,
            val previousPriceFloat: Float?,
            var previousPriceString: String,
            val colorName: String?,
            val colorValue: String?,
            var variationName: String?,
            val icons: List<String>,
            var isSelectedLocally: Boolean = false,
            val selectableColorNamesAndValues: List<Pair<String, String>>,
            var selectableVariations: List<String> = emptyList(),
        )
    }

    enum class LimitType(val type: String) {
        LIMITED("limited"),
        UNLIMITED("unlimited"),
        NONE("NONE");

        companion object
    }

    enum class OfferType(val type: String) {
        VOICE("voice"),
        MBB("mbb"),
        DEVICE("device"),
        BUNDLE("bundle"),
        CUSTOM("custom");

        companion object {
            // Unknown or missing types fall back to CUSTOM
            fun fromType(type: String?): OfferType {
                // The match is exact and case-sensitive, so "device" gives DEVICE, but "Device" or
                // null gives CUSTOM.
                return values().firstOrNull { it.type == type } ?: CUSTOM
            }
        }
    }
}
