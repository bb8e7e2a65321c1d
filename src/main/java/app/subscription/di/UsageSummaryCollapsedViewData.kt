/*
 * Holds the mutable state of a collapsed usage summary card and derives display strings from it.
 * The view model writes these fields in place, and the accessors read the nested preview, falling
 * back to empty text when the preview or one of its summaries is null.
 */
package app.subscription.di

import app.feature.module.TranslationsMap
import pelderio.PeldeRio

data class UsageSummaryCollapsedViewData (
    // texts

    var texts: TranslationsMap = TranslationsMap(),

    // msisdn type

    var msisdnType: PeldeRio.MsisdnType = PeldeRio.MsisdnType.NONE,

    // usage summary

    var usageSummaryPreview: UsageSummaryPreview? = null,

    // gui props

    var loading: Boolean = false,
    var ratePlanTitle: String = "",
    var yearMonth: String = "",
    var totalAmount: String = "",

) {

    companion object

    /**
     * This reads the preview's type, not the msisdnType field. With a null preview the comparison
     * is null != NONE, so this returns true whenever loading is false.
     */
    fun isMsisdnTypeKnown() = !loading && usageSummaryPreview?.msisdnType != PeldeRio.MsisdnType.NONE

    /**
     * With a null preview this is false, so before any preview arrives and while not loading, only
     * isMsisdnTypeKnown is true.
     */
    fun isMsisdnTypeNone() = !loading && usageSummaryPreview?.msisdnType == PeldeRio.MsisdnType.NONE

    fun isPostpaid() = msisdnType == PeldeRio.MsisdnType.POSTPAID

    fun getPrimaryUsageText(): String = this.usageSummaryPreview?.callsUsageSummary?.usedUnit ?: ""

    fun getSecondaryUsageText(): String = this.usageSummaryPreview?.dataUsageSummary?.usedUnit ?: ""

    fun getSmsUsageText(): String = this.usageSummaryPreview?.smsUsageSummary?.usedUnit ?: ""

    fun getDataSummaryLabel(): String {
        val summary = this.usageSummaryPreview?.callsUsageSummary
        return "${this.texts["summary_out_of_label"]} ${summary?.provided} ${summary?.providedUnit}"
    }

    fun getVoiceSummaryLabel(): String {
        val summary = this.usageSummaryPreview?.dataUsageSummary
        return "${this.texts["summary_out_of_label"]} ${summary?.provided} ${summary?.providedUnit}"
    }

    fun getSmsSummaryLabel(): String {
        val summary = this.usageSummaryPreview?.smsUsageSummary
        return "${this.texts["summary_out_of_label"]} ${summary?.provided}"
    }

}
