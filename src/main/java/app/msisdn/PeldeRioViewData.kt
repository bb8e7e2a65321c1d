/*
 * Mutable holder of display values: every field is a var with an empty or zero default,
 * fupRestartDay is the only nullable one, and type starts as NONE. lastUpdateTimeText is declared
 * in the body, so data-class equality, hashCode, copy and toString ignore it.
 */
package app.msisdn

/**
 * The selected number's summary as the screens show it, built by PrepaidPeldeRioMapper or
 * PostpaidPeldeRioMapper: formatted amounts and titles, the number's state and the invoice flags.
 */
data class PeldeRioViewData(
    var type: SubscriptionType = SubscriptionType.NONE,
    var amount: String = "",
    var amountTitle: String = "",
    var accountEstimatedAmount: String = "",
    var tooltipText: String = "",
    var overpaid: Boolean = false,
    var overpaidAmount: Float = 0f,
    var state: String = "",
    var numberValidTill: String = "",
    var ratePlanValidTill: String = "",
    var tryAndBuyEndDate: String = "",
    var fupRestartDay: Int? = null,
    var lastUpdateTimeStamp: Long = 0L,
    var atLeastOneInvoice: Boolean = false,
    var allInvoicesArePaid: Boolean = false,
    var atLeastOnePendingInvoice: Boolean = false,
    var atLeastOneOverdueInvoice: Boolean = false,
    var hasAbilityToPay: Boolean = false
) {
    /** The "last updated" text the dashboard header shows, refreshed by the dashboard's timer. */
    var lastUpdateTimeText: String = ""

    /**
     * NONE is the default until a mapper sets a type.
     */
    enum class SubscriptionType {
        NONE,
        PREPAID,
        POSTPAID,
        GO3
    }
}
