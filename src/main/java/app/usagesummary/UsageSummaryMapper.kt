/*
 * Combines four optional responses (data, call and SMS usage plus costs) into one detailed usage
 * entity, acting as an RxJava four-argument function. Each present usage response is mapped
 * through its detailed usages into entity records, and an absent one gives an empty list. Absent
 * costs give null costs. Required fields are asserted non-null while optional numbers default to
 * zero. Any exception raised while mapping, such as a missing required field, is rethrown as
 * IncorrectParameterException carrying all four inputs.
 */
package app.usagesummary

import io.reactivex.functions.Function4
import rentavan.DetailedCostsUsageSummaryResponse
import rentavan.RentaVanSummaryResponse
import app.error.IncorrectParameterException
import option.Option

class UsageSummaryMapper : Function4<
        Option<RentaVanSummaryResponse>,
        Option<RentaVanSummaryResponse>,
        Option<RentaVanSummaryResponse>,
        Option<DetailedCostsUsageSummaryResponse>,
        UsageSummaryDetailedEntity>
{
    /**
     * All three getters read the same detailedUsages field; the empty variants each return a fresh
     * empty list, used when the matching response is absent.
     */
    private fun getDataItems(response: RentaVanSummaryResponse) = response.detailedUsages
    private fun emptyDataItems(): ArrayList<RentaVanSummaryResponse.RentaVan?>? = arrayListOf()
    private fun getCallItems(response: RentaVanSummaryResponse) = response.detailedUsages
    private fun emptyCallItems(): ArrayList<RentaVanSummaryResponse.RentaVan?>? = arrayListOf()
    private fun getSmsItems(response: RentaVanSummaryResponse) = response.detailedUsages
    private fun emptySmsItems(): ArrayList<RentaVanSummaryResponse.RentaVan?>? = arrayListOf()

    /**
     * A null list gives an empty result; a null item or a null day, usedOnThisDay or
     * usedTillThisDay throws, while a missing price becomes 0f.
     */
    private fun mapDataUsageItems(list: ArrayList<RentaVanSummaryResponse.RentaVan.GraphData?>?): ArrayList<UsageSummaryDetailedEntity.RentaVan.GraphData> =
        arrayListOf<UsageSummaryDetailedEntity.RentaVan.GraphData>().apply {
            list?.forEach {
                add(UsageSummaryDetailedEntity.RentaVan.GraphData(
                    date = it!!.day!!,
                    usedOnThisDay = it.usedOnThisDay!!,
                    usedTillThisDay = it.usedTillThisDay!!,
                    priceOfThisDay = it.priceForThisDay ?: 0f
                ))
            }
        }

    /**
     * The lambda taking the response handles the present case; the no-argument one covers absence
     * and yields null costs.
     */
    private fun mapCosts(response: Option<DetailedCostsUsageSummaryResponse>): UsageSummaryDetailedEntity.Costs? =
        response.fold({ it.toCostSummary() }, { emptyCosts() })

    /**
     * Missing numeric totals default to 0f, and a null list of rate plans or other costs becomes
     * an empty list.
     */
    private fun DetailedCostsUsageSummaryResponse.toCostSummary(): UsageSummaryDetailedEntity.Costs =
        UsageSummaryDetailedEntity.Costs(
            ratePlans = mapCostDetails(ratePlans),
            extraMobileData = extraMobileData ?: 0f,
            extraMobileDataCosts = extraMobileDataCosts ?: 0f,
            extraMessagesCount = extraMessagesCount ?: 0f,
            extraMessagesCosts = extraMessagesCosts ?: 0f,
            extraCallsTime = extraCallsTime ?: 0f,
            extraCallsTimeCosts = extraCallsTimeCosts ?: 0f,
            otherCosts = mapCostItems(otherCosts),
            otherTotalCosts = otherTotalCosts ?: 0f)

    private fun emptyCosts(): UsageSummaryDetailedEntity.Costs? =
        null

    /**
     * Each item must be non-null and have a section, or the call throws. A missing summary gives
     * included 0f, unlimited false, used null and price 0f, so an item carrying only a section
     * still maps.
     */
    private fun mapUsageDetails(list: ArrayList<RentaVanSummaryResponse.RentaVan?>?): ArrayList<UsageSummaryDetailedEntity.RentaVan> =
        arrayListOf<UsageSummaryDetailedEntity.RentaVan>().apply {
            list?.forEach {
                val graphData = mapDataUsageItems(it?.graphData)
                val section = it?.section!!
                val included = it.summary?.provided ?: 0f
                val unlimited = it.summary?.providedUnlimitedAmount ?: false
                val used = it.summary?.used
                val price = it.summary?.price ?: 0f
                val records = mapUsageRecords(it.subsections)
                add(UsageSummaryDetailedEntity.RentaVan(
                    graphData, section, included, unlimited, used, price, records))
            }
        }

    /**
     * Amount, title and costs are all required; any null among them throws.
     */
    private fun mapCostItems(list: ArrayList<DetailedCostsUsageSummaryResponse.OtherCosts>?): ArrayList<UsageSummaryDetailedEntity.Costs.OtherCost> =
        arrayListOf<UsageSummaryDetailedEntity.Costs.OtherCost>().apply {
            list?.forEach {
                add(UsageSummaryDetailedEntity.Costs.OtherCost(
                    amount = it.amount!!,
                    title = it.title!!,
                    costs = it.costs!!))
            }
        }

    /**
     * Name and full price are required and a missing discount becomes 0f; e.g. a plan with
     * fullPrice 10f and no discount maps to discount 0f.
     */
    private fun mapCostDetails(list: ArrayList<DetailedCostsUsageSummaryResponse.RatePlan>?): ArrayList<UsageSummaryDetailedEntity.Costs.RatePlan> =
        arrayListOf<UsageSummaryDetailedEntity.Costs.RatePlan>().apply {
            list?.forEach {
                add(UsageSummaryDetailedEntity.Costs.RatePlan(
                    ratePlanTitle = it.name!!,
                    ratePlanFullPrice = it.fullPrice!!,
                    ratePlanDiscount = it.discount ?: 0f))
            }
        }

    /**
     * Items must be non-null; a missing title becomes an empty string, missing amounts become 0f
     * and false, and used passes through even when null.
     */
    private fun mapUsageRecords(list: ArrayList<RentaVanSummaryResponse.RentaVan.Subsection?>?): ArrayList<UsageSummaryDetailedEntity.RentaVan.Subsection> =
        arrayListOf<UsageSummaryDetailedEntity.RentaVan.Subsection>().apply {
            list?.forEach {
                add(UsageSummaryDetailedEntity.RentaVan.Subsection(
                    title = it!!.title ?: "",
                    provided =  it.provided ?: 0f,
                    providedUnlimitedAmount = it.providedUnlimitedAmount ?: false,
                    used = it.used))
            }
        }

    override fun apply(
        getUsageSummaryDetailedDataResponse: Option<RentaVanSummaryResponse>,
        getUsageSummaryDetailedCallsResponse: Option<RentaVanSummaryResponse>,
        getUsageSummaryDetailedSmsResponse: Option<RentaVanSummaryResponse>,
        getUsageSummaryDetailedCostsResponse: Option<DetailedCostsUsageSummaryResponse>
    ): UsageSummaryDetailedEntity =

        try {
            // msisdn, key and date are left empty here, and lastUpdateTime is the clock time of
            // mapping, not of the responses.
            UsageSummaryDetailedEntity(
                msisdn = "",
                key = "",
                date = "",
                lastUpdateTime = System.currentTimeMillis(),
                detailedDataUsages = mapUsageDetails(getUsageSummaryDetailedDataResponse
                    .map { getDataItems(it) }
                    .orDefault { emptyDataItems() }),
                detailedCallsUsages = mapUsageDetails(getUsageSummaryDetailedCallsResponse
                    .map { getCallItems(it) }
                    .orDefault { emptyCallItems() }),
                detailedSmsUsages = mapUsageDetails(getUsageSummaryDetailedSmsResponse
                    .map { getSmsItems(it) }
                    .orDefault { emptySmsItems() }),
                detailedCosts = mapCosts(getUsageSummaryDetailedCostsResponse))
        } catch (e: Exception) {
            // The new exception's text holds each input's string form and the caught exception's
            // message; this call keeps only that message, not the exception itself.
            throw IncorrectParameterException("getUsageSummaryDetailedDataResponse=$getUsageSummaryDetailedDataResponse" +
                ",  getUsageSummaryDetailedCallsResponse=$getUsageSummaryDetailedCallsResponse" +
                ",  getUsageSummaryDetailedSmsResponse=$getUsageSummaryDetailedSmsResponse" +
                ",  raw= ${e.message}")
        }

}
