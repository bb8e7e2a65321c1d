/*
 * Holds a display-ready snapshot of one subscription's usage. It carries plan fields plus optional
 * data, calls and SMS summaries, whose amounts and units are already text. Summaries and splits
 * are mutable, while the plan fields are fixed at construction.
 */
package app.subscription.di

import pelderio.PeldeRio

data class UsageSummaryPreview(
    val msisdnType: PeldeRio.MsisdnType = PeldeRio.MsisdnType.NONE,
    val ratePlanTitle: String = "",
    val totalAmount: Float = 0f,
    val date: String = "",
    val tryAndBuyEndDate: String? = null,
    val dataResetDay: Int? = null,
    var dataUsageSummary: UsageSummary? = null,
    var callsUsageSummary: UsageSummary? = null,
    var smsUsageSummary: UsageSummary? = null
) {

    data class UsageSummary(
        var type: UsageType,
        var provided: String,
        var providedUnit: String,
        var usedUnit: String,
        var usageSplit: UsageSplit?,
        var price: Float,
        var usedProvidedPercentage: Int?
    ) {
        data class UsageSplit(
            var unlimitedUsedUnit: String,
            var limitedProvided: String,
            var limitedProvidedUnit: String,
            var limitedUsedUnit: String,
            var usedProvidedPercentage: Int?
        )

        /**
         * The mapper picks UNLIMITED when the entity flags an unlimited allowance, LIMITED when
         * the provided amount is positive, and PAYPERUSE otherwise.
         */
        enum class UsageType {
            LIMITED, PAYPERUSE, UNLIMITED
        }
    }
}
