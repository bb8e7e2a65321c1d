/*
 * Gson model of the TV services payload: a list of contracts, each with its rate plan, a discount
 * step, products with their own charging, and cost figures. Dates such as contractedFrom,
 * contractedTo and dateTo stay as raw strings, and nothing here parses them.
 */
package tv.contracts

import com.google.gson.annotations.SerializedName

/**
 * A missing "contracts" key yields null, not an empty list, so callers must handle both.
 */
data class TvServicesResponse
    (
        @SerializedName("contracts") val contracts: List<Contract>?
    ) {

    // Money values are Float, so totals can carry rounding error.
    data class Contract(
        @SerializedName("email") val email: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("rate_plan") val ratePlan: RatePlan?,
        @SerializedName("tariff_plan") val tariffPlan: Float?,
        @SerializedName("extra_costs") val extraCosts: Float?,
        @SerializedName("total_cost") val totalCost: Float?
    ) {

        /**
         * Fields stay nullable since Gson leaves any key absent from the JSON as null.
         */
        data class RatePlan(
            @SerializedName("name") val name: String?,
            @SerializedName("contracted_from") val contractedFrom: String?,
            @SerializedName("discount") val discount: Discount?,
            @SerializedName("charging") val charging: Charging?,
            @SerializedName("products") val products: List<Product>?
        ) {

            /**
             * Only the first discount step is modelled, and Gson ignores any other step keys in
             * the JSON.
             */
            data class Discount(
                @SerializedName("first_step") val firstStep: FirstStep?
            ) {

                data class FirstStep(
                    @SerializedName("date_to") val dateTo: String?
                )
            }

            /**
             * A product has its own charging, separate from the rate plan's, and its own end date.
             */
            data class Product(
                @SerializedName("name") val name: String?,
                @SerializedName("contracted_to") val contractedTo: String?,
                @SerializedName("charging") val charging: Charging?
            )
        }

        /**
         * Charging is shared by RatePlan and Product, so one shape serves both price levels.
         */
        data class Charging(
            @SerializedName("price") val price: Float?,
            @SerializedName("price_with_discount") val priceWithDiscount: Float?
        )
    }
}
