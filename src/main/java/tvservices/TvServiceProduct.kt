/*
 * Holds the display-ready state of one TV service contract. Each shown value is a preformatted
 * string paired with a visibility flag, and a nested rate plan carries its own list of products.
 */
package tvservices

/**
 * The converter fills every string, using an empty string instead of null when there is nothing to
 * show, and sets the matching isXVisible flag to false in that case.
 */
data class TvServiceProduct(
    val isValidPeriodVisible: Boolean,
    val validPeriod: String,
    val isEmailVisible: Boolean,
    val email: String,
    val isActive: Boolean,
    val ratePlan: RatePlan,
    val isTariffPlanVisible: Boolean,
    val tariffPlan: String,
    val isExtraCostsVisible: Boolean,
    val extraCosts: String,
    val isTotalCostsVisible: Boolean,
    val totalCosts: String,
) {
    /**
     * When usePriceStrikeThrough is set, priceStrikeThrough holds the crossed-out amount, and that
     * amount is also included at the end of price.
     */
    data class RatePlan(
        val isNameVisible: Boolean,
        val name: String,
        val isContractedFromVisible: Boolean,
        val contractedFrom: String,
        val isDateToVisible:  Boolean,
        val dateTo: String,
        val isPriceVisible:  Boolean,
        val price: String,
        val usePriceStrikeThrough:  Boolean,
        val priceStrikeThrough: String,
        val ratePlanProducts: List<RatePlanProduct>
    ){
        /**
         * One product inside a rate plan. oldPrice is a second amount shown next to price when the
         * two source prices differ.
         */
        data class RatePlanProduct(
            val isNameVisible:  Boolean,
            val name: String,
            val isContractedToVisible: Boolean,
            val contractedTo: String,
            val isOldPriceVisible: Boolean,
            val oldPrice: String,
            val isPriceVisible: Boolean,
            val price: String,
            val isPerMonthTextVisible: Boolean,
            val perMonthText: String
        )
    }
}
