package app.di.tariffplans

import app.msisdn.PeldeRioViewData

/**
 * Holds a mapped plan together with the MSISDN data for one screen.
 */
data class TariffPlanInfo (
    var tariffPlan: TariffPlan,
    var peldeRioViewData: PeldeRioViewData
) {
    /**
     * Prices and dates are preformatted strings; an empty string means the source value was
     * absent.
     */
    data class TariffPlan (
        val id: Long?,
        var name: String,
        var fullPrice: String,
        var priceWithDiscount: String,
        var discount: Float?,
        var discountValidTill: String,
        var validTill: String,
        var contractTerm: String,
        var providedCalls: ArrayList<ProvidedInfo>,
        var providedMessages: ArrayList<ProvidedInfo>,
        var providedData: ArrayList<ProvidedInfo>
    ) {
        /** The names the tariff plan screens read the prices and dates by. */
        val price: String
            get() = fullPrice

        val discountPrice: String
            get() = priceWithDiscount

        val averageDiscount: Float?
            get() = discount

        /** The discount's end date, when a discounted postpaid plan is next paid for. */
        val nextPaymentDate: String
            get() = discountValidTill

        val validUntil: String
            get() = validTill

        /**
         * amount is the formatted number; unlimited is copied beside it unchanged.
         */
        data class ProvidedInfo (
            var amount: String?,
            var unlimited: Boolean,
            var title: String,
            var unit: String
        ) {
            val isUnlimited: Boolean
                get() = unlimited
        }
    }
}
