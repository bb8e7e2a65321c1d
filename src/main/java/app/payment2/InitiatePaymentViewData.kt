/*
 * Holds the mutable state of the payment-initiation screen and derives from it the flags and
 * amount label the screen shows. Most fields are vars so the caller can update them in place.
 * Payment stays blocked until the initial data has arrived, and also while a payment is loading.
 */
package app.payment2

import app.di.BuildFlavor
import lv.bite.manabite.BuildConfig
import pelderio.PeldeRio
import app.wiring2.StatusMessage
import app.feature.module.TranslationsMap

data class InitiatePaymentViewData(
        val initialData: InitialData = InitialData(),
        var paymentType: PaymentMethod = PaymentMethod.BANKLINK,
        var invoiceReference: String? = null,
        var invoiceDocumentId: String? = null,
        var amount: Float = 0f,
        var msisdnType: PeldeRio.MsisdnType = PeldeRio.MsisdnType.NONE,
        var continueButtonEnabled: Boolean = false,
        var paymentLoading: Boolean = false,
        var generalMessage: StatusMessage = StatusMessage(),
        val texts: TranslationsMap = TranslationsMap()
) {
    /**
     * True when the flavor name of LV is a substring of the build flavor.
     */
    fun isLvProdFlavor() = BuildConfig.FLAVOR.contains(BuildFlavor.LV.flavorName)

    fun isBanklinkPayment() = paymentType == PaymentMethod.BANKLINK

    fun isCardPayment() = paymentType == PaymentMethod.CARD

    /**
     * Blocked while initial data is missing or a payment is in progress; either condition alone is
     * enough.
     */
    fun isPaymentBlocked() = !initialData.initialPaymentDataGot || paymentLoading

    /** The flag under the name the screen's binding reads. */
    val isContinueButtonEnabled: Boolean
        get() = continueButtonEnabled

    data class InitialData(
            var initialPaymentDataGot: Boolean = false
    )

    /**
     * The label text comes from the translations; a missing key, or a type other than PREPAID or
     * POSTPAID, yields an empty string.
     */
    fun getPaymentAmountLabel(): String {
        return when (msisdnType) {
            PeldeRio.MsisdnType.PREPAID -> texts["payment_topup_amount_label"] ?: ""
            PeldeRio.MsisdnType.POSTPAID -> texts["payment_invoice_payment_amount_label"] ?: ""
            else -> ""
        }
    }

    companion object
}
