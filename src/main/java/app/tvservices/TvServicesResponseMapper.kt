/*
 * Converts a TV services API response into a TvServicesEntity and stamps lastUpdateTime with the
 * current clock. Each contract state goes through ContractState.fromValue, and timestamp strings
 * go through the injected TextFormatter. Missing contract or product lists become empty lists. Any
 * exception raised while building is rethrown as IncorrectParameterException.
 */
package app.tvservices

import app.error.IncorrectParameterException
import app.format.TextFormatter
import mapper.Mapper
import tv.contracts.TvServicesResponse

class TvServicesResponseMapper(private val stringFormatUtils: TextFormatter) :
    Mapper<TvServicesResponse, TvServicesEntity> {
    override fun apply(response: TvServicesResponse): TvServicesEntity {
        try {
            // A RatePlan is built for every contract even when contract.ratePlan is null, with
            // null fields and an empty product list. billingAccount keeps its default.
            return TvServicesEntity(
                lastUpdateTime = System.currentTimeMillis(),
                contracts = response.contracts?.map { contract ->
                    TvServicesEntity.Contract(
                        email = contract.email,
                        state = TvServicesEntity.Contract.ContractState.fromValue(contract.state),
                        ratePlan = TvServicesEntity.Contract.RatePlan(
                            name = contract.ratePlan?.name,
                            contractedFrom = contract.ratePlan?.contractedFrom?.let { stringFormatUtils.parseTimestamp(it) },
                            dateTo = contract.ratePlan?.discount?.firstStep?.dateTo?.let { stringFormatUtils.parseTimestamp(it) },
                            price = contract.ratePlan?.charging?.price,
                            priceWithDiscount = contract.ratePlan?.charging?.priceWithDiscount,
                            products = contract.ratePlan?.products?.map { product ->
                                TvServicesEntity.Contract.RatePlan.Product(
                                    name = product.name,
                                    contractedTo = product.contractedTo?.let { stringFormatUtils.parseTimestamp(it) },
                                    price = product.charging?.price,
                                    priceWithDiscount = product.charging?.priceWithDiscount
                                )
                            } ?: emptyList(),
                        ),
                        tariffPlan = contract.tariffPlan,
                        extraCosts = contract.extraCosts,
                        totalCosts = contract.totalCost,
                    )
                } ?: emptyList(),
            )
        } catch (e: Exception) {
            // The new exception keeps only the message of the caught exception, placed after the
            // response's string form.
            throw IncorrectParameterException("$response,  raw= ${e.message}")
        }
    }
}
