package app.tariffplan

/**
 * Cached tariff plan for one msisdn. The msisdn is the store key and is set by the repository
 * after mapping, which is why it is a var. A lastUpdateTime of 0 always counts as older than five
 * minutes, so a default entity is treated as stale.
 */
data class TariffPlanEntity(
        val planId: Long? = null,

        /**
         * The msisdn of the user
         */
        var msisdn: String = "",

        /**
         * The name of the tariff plan
         */
        val name: String = "",

        /**
         * The full price of the tariff plan
         */
        val fullPrice: Float? = null,

        /**
         * The price with discount applied
         */
        val priceWithDiscount: Float? = null,

        /**
         * The discount of the tariff plan
         */
        val discount: Float? = null,

        /**
         * True if the tariff plan is currently active
         */
        val isCurrent: Boolean = false,

        /**
         * True if the tariff plan is suggested
         */
        val isSuggested: Boolean = false,

        /**
         * Timestamp for how long the discount applied to the tariff plan is valid
         */
        val discountValidTill: String = "",

        /**
         * Timestamp for how long this tariff plan is valid
         */
        val validTill: String = "",

        val providedCalls: ArrayList<ProvidedInfo> = ArrayList(),

        val providedMessages: ArrayList<ProvidedInfo> = ArrayList(),

        val providedData: ArrayList<ProvidedInfo> = ArrayList(),

        /**
         * The timestamp of when the entity was last fetched from the network
         */
        val lastUpdateTime: Long = 0L
) {
    /**
     * One entry of calls, messages or data included in the plan. The mapper stores a missing
     * amount as 0.
     */
    data class ProvidedInfo(
            val amount: Float,
            val isUnlimited: Boolean,
            val title: String,
            val unit: String
    )
}
