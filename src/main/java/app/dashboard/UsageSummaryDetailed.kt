/*
 * Holds the display model for a detailed usage summary: subscriber and plan header fields,
 * per-category lists of usage allowances with their subsections, and an optional cost breakdown.
 * Nested enums classify the plan type, the allowance limit and the cost kind.
 */
package app.dashboard

data class UsageSummaryDetailed(
    val msisdn: String = "",
    var ratePlanTitle: String = "",
    val type: PlanType = PlanType.NONE,
    var totalAmount: String = "",
    val detailedDataUsages: ArrayList<RentaVan> = ArrayList(),
    val detailedCallsUsages: ArrayList<RentaVan> = ArrayList(),
    val detailedSmsUsages: ArrayList<RentaVan> = ArrayList(),
    val detailedCosts: Costs? = null
) {

    enum class UsageLimit {
        LIMITED, PAYPERUSE, UNLIMITED
    }

    enum class PlanType(val type: String) {
        NONE("none"),
        PREPAID("prepaid"),
        POSTPAID("postpaid");

        companion object {
            fun fromType(type: String): PlanType {
                // Matches the string exactly against each constant's type value, so any other
                // string, including different casing, falls back to NONE.
                return if (type == PlanType.PREPAID.type) PlanType.PREPAID else if (type == PlanType.POSTPAID.type) PlanType.POSTPAID else PlanType.NONE
            }
        }
    }

    /**
     * used is nullable while provided is not, so a missing usage reading stays distinct from zero.
     */
    data class RentaVan(val type: UsageLimit, val region: String, val provided: Int, val used: Int?, val price: Float, val subsections: ArrayList<Subsection>) {
        data class Subsection(val title: String, val provided: Int, val providedUnlimitedAmount: Boolean, val used: Int?)
    }

    data class Costs(val costs: ArrayList<Cost>, val otherCosts: ArrayList<OtherCost>, val otherTotalCosts: Float) {
        data class Cost(val title: String, val costs: Float, val costType: CostType) {
            enum class CostType {
                RATEPLAN, MOBILEDATA, MESSAGES, CALLS
            }
        }

        data class OtherCost(val amount: Float, val title: String, val costs: Float)
    }
}
