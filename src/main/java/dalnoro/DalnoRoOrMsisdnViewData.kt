/*
 * Holds the mutable state of a screen that chooses between a ZENRAVAN and an MSISDN identifier,
 * and derives the title and continue-button text from the translations map by the selected type.
 * Its fields are vars, so the view model changes one shared instance in place and then re-posts
 * it.
 */
package dalnoro

import app.feature.module.TranslationsMap
import app.model.IdentifierType
import app.wiring2.StatusMessage

internal data class DalnoRoOrMsisdnViewData(
    var identificationType: IdentifierType = IdentifierType.ZENRAVAN,
    var loading: Boolean = false,
    var generalMessage: StatusMessage = StatusMessage(),
    var continueButtonEnabled: Boolean = false,
    val texts: TranslationsMap = TranslationsMap()
) {

    /**
     * Falls back to an empty string when the type is neither ZENRAVAN nor MSISDN or the translation
     * is missing.
     */
    val continueButtonText: String
        get() {
            var text: String? = null

            if (identificationType == IdentifierType.ZENRAVAN) {
                text = texts["add_account_button"]
            } else if (identificationType == IdentifierType.MSISDN) {
                text = texts["add_number_continue_button"]
            }

            return text ?: ""
        }

    /**
     * Uses the same fallback as continueButtonText: with MSISDN selected and no "add_number_title"
     * entry, the title is "".
     */
    val titleText: String
        get() = if (identificationType == IdentifierType.ZENRAVAN) {
            texts["add_account_title"] ?: ""
        } else if (identificationType == IdentifierType.MSISDN) {
            texts["add_number_title"] ?: ""
        } else {
            ""
        }

    companion object
}
