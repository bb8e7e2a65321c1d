/*
 * Holds the state of the plan screen, with derived flags that decide whether the loaded plan can
 * be offered.
 */
package app.purchase

import android.text.SpannableStringBuilder
import app.di.tariffplans.TariffPlanInfo
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class YourPlanViewData(
        val initialData: YourPlanViewData.InitialData = InitialData(),
        var planName: String = "",
        var showDiscount: Boolean = true,
        var tariffPlan: TariffPlanInfo.TariffPlan? = null,
        var planPrice: String = "",
        var discountPrice: String = "",
        var linkToFullVersionText: SpannableStringBuilder = SpannableStringBuilder(),
        var contractTerm: String = "",
        var generalMessage: StatusMessage = StatusMessage(),
        val texts: TranslationsMap = TranslationsMap()
) {
    val hasExtras: Boolean
        get() = tariffPlan?.providedMessages?.isNotEmpty() ?: false

    /**
     * True only when the contract term is non-blank and the plan lists no data, calls or messages.
     * With a null tariffPlan all three list checks are false, so contractTerm "12" alone makes it
     * true.
     */
    val isPlanAvailable: Boolean
        get() = (!hasRestrictions && !hasAddOns && !hasExtras && hasContractTerm)

    val hasContractTerm: Boolean
        get() = contractTerm.isNotBlank()

    val isContractTermEmpty: Boolean
        get() = contractTerm.isBlank()

    /**
     * Uses isNotEmpty, unlike the contract term checks, so a price made only of spaces still
     * counts.
     */
    val hasDiscountPrice: Boolean
        get() = discountPrice.isNotEmpty()

    val hasAddOns: Boolean
        get() = tariffPlan?.providedCalls?.isNotEmpty() ?: false

    val hasTariffPlans: Boolean
        get() = !tariffPlansNotReceived

    val hasRestrictions: Boolean
        get() = tariffPlan?.providedData?.isNotEmpty() ?: false

    /**
     * Stays true until initialData.tariffPlansGot is set; hasTariffPlans is its negation.
     */
    val tariffPlansNotReceived: Boolean
        get() = !initialData.tariffPlansGot

    data class InitialData(
            var tariffPlansGot: Boolean = false
    )

    companion object
}
