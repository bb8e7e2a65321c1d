package app.di.repo

import app.creditcard.CreditCard
import app.feature.module.TranslationsMap

data class PaymentCreditCardViewData(
    val texts: TranslationsMap = TranslationsMap(),
    var creditCards: ArrayList<CreditCard> = ArrayList(),
    var paymentAvailable: Boolean = false,
    var selectedCreditCardId: Int? = null,
    var saveNewCardInfo: Boolean = false
) {
    /**
     * True only when no saved card is chosen and payment is available.
     */
    fun isPaymentWithoutCard(): Boolean = selectedCreditCardId == null && paymentAvailable

    /** Whether a new card is to be saved, as the view model reads it. */
    val isSaveNewCardInfo: Boolean
        get() = saveNewCardInfo

    /** The names the card bindings read. */
    val isPaymentAvailable: Boolean
        get() = paymentAvailable

    val strings: TranslationsMap
        get() = texts

    companion object
}
