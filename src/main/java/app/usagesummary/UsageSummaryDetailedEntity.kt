/*
 * Holds one detailed usage summary, identified by key, with separate lists of usage entries for
 * data, calls and SMS and an optional cost breakdown. Every field has a default, so an empty
 * instance can be built without arguments.
 */
package app.usagesummary

data class UsageSummaryDetailedEntity(
        var key: String = "",
        var msisdn: String = "",
        var date: String = "",
        val lastUpdateTime: Long = 0,
        val detailedDataUsages: ArrayList<RentaVan> = ArrayList(),
        val detailedCallsUsages: ArrayList<RentaVan> = ArrayList(),
        val detailedSmsUsages: ArrayList<RentaVan> = ArrayList(),
        val detailedCosts: Costs? = null) {
    /**
     * Each entry holds a region, its provided and used amounts with sub-sections, and a daily
     * graph series. The used field is nullable, so readers must handle a missing figure.
     */
    data class RentaVan(val graphData: ArrayList<GraphData>, val region: String, val provided: Float, val providedUnlimitedAmount: Boolean, val used: Float?, val price: Float, val subsections: ArrayList<Subsection>) {
        data class Subsection(val title: String, val provided: Float, val providedUnlimitedAmount: Boolean, val used: Float?)
        data class GraphData(val date: String, val usedOnThisDay: Float, val usedTillThisDay: Float, val priceOfThisDay: Float)
    }

    data class Costs(val ratePlans: ArrayList<RatePlan>, val extraMobileData: Float, val extraMobileDataCosts: Float, val extraMessagesCount: Float,
                     val extraMessagesCosts: Float, val extraCallsTime: Float, val extraCallsTimeCosts: Float,
                     val otherCosts: ArrayList<OtherCost>, val otherTotalCosts: Float) {
        data class RatePlan(val ratePlanTitle: String, val ratePlanFullPrice: Float, val ratePlanDiscount: Float)
        data class OtherCost(val amount: Float, val title: String, val costs: Float)
    }
}
