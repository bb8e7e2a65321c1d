/*
 * Holds the bank-select screen's state as mutable fields that the authorize view model changes in
 * place and re-posts through its live data.
 */
package app.banklink2

import app.feature.module.TranslationsMap
import app.wiring2.StatusMessage

class BanklinkBankSelectState(var generalMessage: StatusMessage = StatusMessage(),
                              var isLoading: Boolean = false,
                              val texts: TranslationsMap = TranslationsMap(),
                              var isChecking: Boolean = false) {
    companion object
}
