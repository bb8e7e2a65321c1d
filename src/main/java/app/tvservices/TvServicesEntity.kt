/*
 * Models the mapped TV services of a billing account: the contracts, each with its state, an
 * optional rate plan with its products and optional cost figures, plus the time of mapping.
 * billingAccount is the only mutable field, so it can be set after construction.
 */
package app.tvservices

import java.util.Date

data class TvServicesEntity(
    var billingAccount: String = "",
    val lastUpdateTime: Long,
    val contracts: List<Contract>
) {
    data class Contract(
        val email: String?,
        val state: ContractState,
        val ratePlan: RatePlan?,
        val tariffPlan: Float?,
        val extraCosts: Float?,
        val totalCosts: Float?

    ) {
        enum class ContractState(val value: String) {
            ACTIVE("Active"),
            UNKNOWN("");

            companion object {
                /**
                 * Matching is exact and case-sensitive: "Active" gives ACTIVE, while null,
                 * "active" or any other text gives UNKNOWN.
                 */
                fun fromValue(value: String?): ContractState = values().find { it.value == value } ?: UNKNOWN
            }
        }

        data class RatePlan(
            val name: String?,
            val contractedFrom: Date?,
            val dateTo: Date?,
            val price: Float?,
            val priceWithDiscount: Float?,
            val products: List<Product>,
        ) {
            data class Product(
                val name: String?,
                val contractedTo: Date?,
                val price: Float?,
                val priceWithDiscount: Float?,
            )
        }
    }
}
