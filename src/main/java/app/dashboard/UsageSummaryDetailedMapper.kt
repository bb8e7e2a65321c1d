/*
 * Converts a detailed usage entity plus PeldeRio account info into a UsageSummaryDetailed. map
 * takes the header fields from PeldeRio and sends each of the three usage lists, with its
 * UsageCategory, through buildDetailedUsages, which converts amounts with toUnits and classifies
 * each entry. The cost section goes through buildCosts. Only the injected formatter is kept
 * between calls.
 */
package app.dashboard

import app.error.IncorrectParameterException
import app.format.TextFormatter
import app.usagesummary.UsageSummaryDetailedEntity
import mapper.BiMapper
import pelderio.PeldeRio
import option.Option

class UsageSummaryDetailedMapper(private val stringFormatUtils: TextFormatter) : BiMapper<Option<UsageSummaryDetailedEntity>, Option<PeldeRio>, Option<UsageSummaryDetailed>> {

    /**
     * The result is built inside flatMap and then map, so it is produced only when both options
     * hold a value; totalAmount is formatted by the injected formatter.
     */
    override fun map(usageSummaryDetailedEntity: Option<UsageSummaryDetailedEntity>, peldeRio: Option<PeldeRio>): Option<UsageSummaryDetailed> {
        try {
            return usageSummaryDetailedEntity.flatMap { detailedEntity ->
                peldeRio.map { info ->
                    UsageSummaryDetailed(info.msisdn,
                        info.ratePlanTitle,
                        UsageSummaryDetailed.PlanType.fromType(info.type.type),
                        stringFormatUtils.formatAmount(info.totalAmount, true),
                        buildDetailedUsages(detailedEntity.detailedDataUsages, UsageCategory.DATA),
                        buildDetailedUsages(detailedEntity.detailedCallsUsages, UsageCategory.CALLS),
                        buildDetailedUsages(detailedEntity.detailedSmsUsages, UsageCategory.SMS),
                        buildCosts(detailedEntity.detailedCosts))
                }
            }
        } catch (ex: Exception) {
            // Any exception during mapping is rethrown with both inputs and the original message
            // attached, so callers see one exception type.
            throw IncorrectParameterException("usageSummaryDetailedEntity=$usageSummaryDetailedEntity, peldeRio=$peldeRio, raw= ${ex.message}")
        }
    }

    private enum class UsageCategory {
        DATA, CALLS, SMS
    }

    /**
     * Truncates toward zero after converting: for example, 5,767,168 bytes of data give 5.5 and
     * then 5, while call and SMS amounts are only truncated.
     */
    private fun Float.toUnits(category: UsageCategory) = when (category) {
        UsageCategory.DATA -> this.div(1024f * 1024f) // bytes to megabytes
        UsageCategory.CALLS -> this
        UsageCategory.SMS -> this
    }.toInt()

    /**
     * Keeps a fixed order: all rate plan entries come first, then the data, messages and calls
     * extras, each added only when its builder returns a value.
     */
    private fun buildRatePlanCostList(costs: UsageSummaryDetailedEntity.Costs): ArrayList<UsageSummaryDetailed.Costs.Cost> {
        val costList = ArrayList<UsageSummaryDetailed.Costs.Cost>()
        costList.addAll(buildRatePlanCosts(costs))
        buildDataCost(costs)?.let { costList.add(it) }
        buildMessagesCost(costs)?.let { costList.add(it) }
        buildCallsCost(costs)?.let { costList.add(it) }
        return costList
    }

    /**
     * A null size counts as zero, and the test is strictly greater, so exactly 1,073,741,824 bytes
     * still reports MB.
     */
    private fun byteUnit(bytes: Float?) = if ((bytes ?: 0f) > BYTES_IN_GB) BYTES_GB else BYTES_MB

    private fun formatBytes(bytes: Float): String {
        // The divisor uses the same threshold as byteUnit, so the number and the label agree;
        // 1,610,612,736 bytes give "1 GB" because the quotient is truncated.
        val units = if (bytes > BYTES_IN_GB) BYTES_IN_GB else BYTES_IN_MB
        return "${(bytes / units).toInt()} ${byteUnit(bytes)}"
    }


    private fun buildDataCost(costs: UsageSummaryDetailedEntity.Costs): UsageSummaryDetailed.Costs.Cost? {
        // A row appears when either the amount or its cost is positive.
        return if (costs.extraMobileData > 0f || costs.extraMobileDataCosts > 0f) {
            UsageSummaryDetailed.Costs.Cost(formatBytes(costs.extraMobileData), costs.extraMobileDataCosts, UsageSummaryDetailed.Costs.Cost.CostType.MOBILEDATA)
        } else null
    }

    private fun buildMessagesCost(costs: UsageSummaryDetailedEntity.Costs): UsageSummaryDetailed.Costs.Cost? {
        return if (costs.extraMessagesCount > 0f || costs.extraMessagesCosts > 0f) {
            UsageSummaryDetailed.Costs.Cost("${costs.extraMessagesCount.toInt()}", costs.extraMessagesCosts, UsageSummaryDetailed.Costs.Cost.CostType.MESSAGES)
        } else null
    }

    private fun buildCallsCost(costs: UsageSummaryDetailedEntity.Costs): UsageSummaryDetailed.Costs.Cost? {
        return if (costs.extraCallsTime > 0f || costs.extraCallsTimeCosts > 0f) {
            // The stored time is divided by 60 and truncated, so 150 becomes "2".
            val minutes = costs.extraCallsTime / 60
            UsageSummaryDetailed.Costs.Cost("${minutes.toInt()}", costs.extraCallsTimeCosts, UsageSummaryDetailed.Costs.Cost.CostType.CALLS)
        } else null
    }

    private fun UsageSummaryDetailedEntity.RentaVan.Subsection.toSubSection(category: UsageCategory) = UsageSummaryDetailed.RentaVan.Subsection(title,
        provided.toUnits(category),
        this.providedUnlimitedAmount,
        used?.toFloat()?.toUnits(category))

    private fun buildRatePlanCosts(costs: UsageSummaryDetailedEntity.Costs) = ArrayList<UsageSummaryDetailed.Costs.Cost>().apply {
        // Each entry's cost is the full price minus the discount, so 20 minus 5 gives 15.
        costs.ratePlans.forEach { ratePlan ->
            add(UsageSummaryDetailed.Costs.Cost(ratePlan.ratePlanTitle, ratePlan.ratePlanFullPrice - ratePlan.ratePlanDiscount, UsageSummaryDetailed.Costs.Cost.CostType.RATEPLAN))
        }
    }

    private fun buildSubsections(subsections: ArrayList<UsageSummaryDetailedEntity.RentaVan.Subsection>, category: UsageCategory) =
        ArrayList<UsageSummaryDetailed.RentaVan.Subsection>(subsections.size).apply {
            subsections.forEach { subSection ->
                add(subSection.toSubSection(category))
            }
        }

    private fun buildOtherCosts(otherCosts: ArrayList<UsageSummaryDetailedEntity.Costs.OtherCost>) = ArrayList<UsageSummaryDetailed.Costs.OtherCost>().apply {
        otherCosts.forEach { otherCost ->
            add(UsageSummaryDetailed.Costs.OtherCost(otherCost.amount, otherCost.title, otherCost.costs))
        }
    }

    /**
     * A null entity cost section yields null, leaving detailedCosts absent rather than empty.
     */
    private fun buildCosts(costs: UsageSummaryDetailedEntity.Costs?) = costs?.let {
        UsageSummaryDetailed.Costs(buildRatePlanCostList(it), buildOtherCosts(it.otherCosts), costs.otherTotalCosts)
    }

    /**
     * The unlimited flag wins over any provided amount; otherwise a positive provided amount means
     * LIMITED, and a zero or negative amount or a null usage means PAYPERUSE.
     */
    private fun classifyUsage(usage: UsageSummaryDetailedEntity.RentaVan?) = when {
        usage?.providedUnlimitedAmount ?: false -> UsageSummaryDetailed.UsageLimit.UNLIMITED
        (usage?.provided ?: 0f).toFloat() > 0f -> UsageSummaryDetailed.UsageLimit.LIMITED
        else -> UsageSummaryDetailed.UsageLimit.PAYPERUSE
    }

    private fun buildDetailedUsages(usages: ArrayList<UsageSummaryDetailedEntity.RentaVan>?, category: UsageCategory) = ArrayList<UsageSummaryDetailed.RentaVan>().apply {
        // A null list produces an empty list, and a null used value stays null instead of becoming
        // zero.
        usages?.forEach { usage ->
            add(UsageSummaryDetailed.RentaVan(
                type = classifyUsage(usage),
                region = usage.region,
                provided = usage.provided.toUnits(category),
                used = usage.used?.toFloat()?.toUnits(category),
                price = usage.price,
                subsections = buildSubsections(usage.subsections, category)
            ))
        }
    }

    companion object {
        const val BYTES_IN_GB = 1024 * 1024 * 1024
        const val BYTES_IN_MB = 1024 * 1024
        const val BYTES_GB = "GB"
        const val BYTES_MB = "MB"
    }
}
