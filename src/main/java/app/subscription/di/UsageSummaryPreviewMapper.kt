package app.subscription.di

import app.error.IncorrectParameterException
import app.feature.module.TranslationsMap
import app.format.TextFormatter
import app.format2.DataFormatter
import io.reactivex.functions.Function3 as Combiner
import option.Option
import pelderio.PeldeRio
import usagesummary2.UsageSummaryPreviewEntity

class UsageSummaryPreviewMapper(
    private val stringFormatUtils: TextFormatter,
    private val usageSummaryStringFormatUtils: DataFormatter
) : Combiner<Option<UsageSummaryPreviewEntity>, Option<PeldeRio>, TranslationsMap, Option<UsageSummaryPreview>> {

    enum class SummaryType {
        DATA, CALLS, SMS
    }

    override fun apply(
        usageSummaryPreviewEntity: Option<UsageSummaryPreviewEntity>,
        peldeRio: Option<PeldeRio>,
        translationsMap: TranslationsMap
    ): Option<UsageSummaryPreview> {
        // Any failure inside mapping, including a formatter throwing, is rethrown with both inputs
        // in the message. An empty entity or msisdn option yields an empty result instead.
        try {
            return usageSummaryPreviewEntity.flatMap { entity ->
                peldeRio.map { peldeRio ->
                    UsageSummaryPreview(
                        msisdnType = peldeRio.msisdnType,
                        ratePlanTitle = peldeRio.ratePlanTitle,
                        totalAmount = peldeRio.totalAmount,
                        date = stringFormatUtils.formatCurrentDateTime(),
                        tryAndBuyEndDate = peldeRio.tryAndBuyEndDate?.let { stringFormatUtils.formatDotDate(it) },
                        dataResetDay = peldeRio.dataResetDay,
                        dataUsageSummary = mapUsageSummary(entity.data, SummaryType.DATA, translationsMap),
                        callsUsageSummary = mapUsageSummary(entity.calls, SummaryType.CALLS, translationsMap),
                        smsUsageSummary = mapUsageSummary(entity.sms, SummaryType.SMS, translationsMap)
                    )
                }
            }
        } catch (e: Exception) {
            throw IncorrectParameterException(
                "usageSummaryPreviewEntity=$usageSummaryPreviewEntity, peldeRio=$peldeRio, raw= ${e.message}"
            )
        }
    }

    private fun formatProvidedValue(value: Float?, type: SummaryType): String {
        val v = value ?: 0f
        return when (type) {
            // The entity amounts are bytes for data and seconds for calls. For example, 1572864
            // bytes is passed as 1.5 and 150 seconds rounds to 3 minutes.
            SummaryType.DATA -> usageSummaryStringFormatUtils.formatSize(v / MEGABYTE)
            SummaryType.CALLS -> Math.round(v / SECONDS_IN_MINUTE).toString()
            SummaryType.SMS -> v.toInt().toString()
        }
    }

    private fun mapUsageSummary(
        usage: UsageSummaryPreviewEntity.UsageSummary?,
        type: SummaryType,
        translationsMap: TranslationsMap
    ) = usage?.let { usageSummary ->
        UsageSummaryPreview.UsageSummary(
            type = mapUsageType(usageSummary),
            provided = formatProvidedValue(usageSummary.provided, type),
            providedUnit = getSummaryLabel(usageSummary.provided, type, translationsMap),
            usedUnit = formatUsedAmount(usageSummary.used, type, translationsMap),
            usageSplit = mapUsageSplit(usageSummary.usageSplit, type, translationsMap),
            price = usageSummary.price,
            usedProvidedPercentage = calculateUsedPercentage(usageSummary.provided, usageSummary.used)
        )
    }

    /**
     * The unlimited flag is checked first, so an unlimited plan that also reports a provided
     * amount is still UNLIMITED.
     */
    private fun mapUsageType(usage: UsageSummaryPreviewEntity.UsageSummary) = when {
        usage.providedUnlimitedAmount -> UsageSummaryPreview.UsageSummary.UsageType.UNLIMITED
        usage.provided > 0 -> UsageSummaryPreview.UsageSummary.UsageType.LIMITED
        else -> UsageSummaryPreview.UsageSummary.UsageType.PAYPERUSE
    }

    private fun getSummaryLabel(
        value: Float?,
        type: SummaryType,
        translationsMap: TranslationsMap
    ) = when (type) {
        // The unit label is chosen from the raw byte value, so exactly 1073741824 bytes (1 GB)
        // already gets the GB label. A missing translation becomes an empty string.
        SummaryType.DATA -> if ((value ?: 0f) >= GIGABYTE) {
            translationsMap["summary_gb"]
        } else {
            translationsMap["summary_mb"]
        }

        SummaryType.CALLS -> translationsMap["summary_calls_minutes"]
        SummaryType.SMS -> translationsMap["summary_sms_sent"]
    }.orEmpty()

    private fun mapUsageSplit(
        usage: UsageSummaryPreviewEntity.UsageSummary.UsageSplit?,
        type: SummaryType,
        translationsMap: TranslationsMap
    ) = usage?.let {
        UsageSummaryPreview.UsageSummary.UsageSplit(
            unlimitedUsedUnit = formatUsedAmount(it.unlimitedUsed, type, translationsMap),
            limitedProvided = formatProvidedValue(it.limitedProvided, type),
            limitedProvidedUnit = formatUsedAmount(it.limitedProvided, type, translationsMap),
            limitedUsedUnit = formatUsedAmount(it.limitedUsed, type, translationsMap),
            usedProvidedPercentage = calculateUsedPercentage(it.limitedProvided, it.limitedUsed)
        )
    }

    private fun calculateUsedPercentage(
        total: Float?,
        used: Float
    ): Int {
        // The check truncates the total, so any total below 1 counts as zero and returns 0 rather
        // than dividing by a fraction. A non-null Int is returned even though the field allows
        // null.
        return if (total == null || total.toInt() == 0) {
            0
        } else {
            // For example, 300 used of 1000 provided gives 30. Usage over the allowance can exceed
            // 100.
            Math.round(100F * used / total)
        }
    }

    private fun formatUsedAmount(
        value: Float?,
        type: SummaryType,
        translationsMap: TranslationsMap
    ) = with((value ?: 0f)) {
        when (type) {
            SummaryType.DATA -> usageSummaryStringFormatUtils.formatSizeWithSummary(
                this / MEGABYTE,
                translationsMap
            )

            // The result is "<minutes> <label>". A missing translation appears as the text null.
            SummaryType.CALLS -> "${Math.round(this / SECONDS_IN_MINUTE)} ${translationsMap["summary_calls_minutes"]}"
            SummaryType.SMS -> "${toInt()} ${translationsMap["summary_sms_sent"]}"
        }
    }

    private companion object {
        /**
         * Binary units: 1073741824 and 1048576 bytes. The GB value still fits in Int.
         */
        const val GIGABYTE = 1024 * 1024 * 1024
        const val MEGABYTE = 1024 * 1024
        const val SECONDS_IN_MINUTE = 60
    }

}
