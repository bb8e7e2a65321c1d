/*
 * Subclasses the bank-selection view model without adding anything, passing the logger, text
 * formatter, translations and bank list on in the parent's argument order.
 */
package app.factories.core

import app.banks.BankList
import app.feature.module.TranslationsProvider
import app.format.TextFormatter
import bankselect.ui.BankSelectViewModel
import logging.Logger

class BankLinksInteractor(
    logger: Logger,
    stringFormatUtils: TextFormatter,
    translationsProvider: TranslationsProvider,
    bankLinksProvider: BankList
) : BankSelectViewModel(logger, translationsProvider, stringFormatUtils, bankLinksProvider) {

}
