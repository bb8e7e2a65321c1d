/*
 * Holds the mutable state of a payment settings screen, with display values derived from it: the
 * loading flag, the optional credit card, a status message and translated texts. The get-prefixed
 * members and isLoading return the same results under accessor-style names.
 */
package payment2

import app.creditcard.CreditCard
import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

data class PaymentSettingsViewData(
    var loading: Boolean = false,
    var creditCard: CreditCard? = null,
    var generalMessage: StatusMessage = StatusMessage(),
    val texts: TranslationsMap = TranslationsMap()
) {
    fun isLoaded(): Boolean {
        return !loading
    }

    fun hasCreditCard(): Boolean {
        return creditCard != null
    }

    fun cardholderName(): String {
        return creditCard?.expirationDate.orEmpty()
    }

    /**
     * A 16-character number is split into four groups of four, so 1234567812345678 becomes 1234
     * 5678 1234 5678. Other lengths come back unchanged, and a missing card or number gives null.
     */
    fun formattedCardNumber(): String? {
        return creditCard?.number?.let { number ->
            if (number.length == 16) {
                val first = number.substring(0, 4)
                val second = number.substring(4, 8)
                val third = number.substring(8, 12)
                val fourth = number.substring(12, 16)
                return "$first $second $third $fourth"
            }
            number
        }
    }

    fun description(): String? {
        val key = if (creditCard == null) {
            "payment_settings_description_no_cards"
        } else {
            "payment_settings_description"
        }
        return texts[key]
    }

    // The names the screen's binding reads.

    val isLoading: Boolean
        get() = loading

    fun getCardholderName(): String = cardholderName()

    fun getFormattedCardNumber(): String? = formattedCardNumber()

    fun getDescription(): String? = description()

    companion object
}
