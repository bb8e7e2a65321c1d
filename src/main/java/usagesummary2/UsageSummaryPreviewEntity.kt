/*
 * Holds a usage preview for one msisdn: optional data, call and SMS summaries, each with provided
 * and used amounts, an unlimited flag, a price and an optional unlimited/limited split, plus the
 * time it was last updated.
 */
package usagesummary2

data class UsageSummaryPreviewEntity(
    var msisdn: String = "",
    val data: UsageSummary? = null,
    val calls: UsageSummary? = null,
    val sms: UsageSummary? = null,
    val lastUpdateTime: Long = 0L
) {

    data class UsageSummary(
        val provided: Float,
        val providedUnlimitedAmount: Boolean,
        val used: Float,
        val usageSplit: UsageSplit?,
        val price: Float
    ) {
        data class UsageSplit(
            val unlimitedUsed: Float,
            val limitedProvided: Float,
            val limitedUsed: Float
        )
    }

}
