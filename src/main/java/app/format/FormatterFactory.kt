/*
 * Creates a new helper object on every call from the supplied context and dependencies, and keeps
 * no state of its own.
 */
package app.format

import android.content.Context
import app.feature.module.TranslationsProvider
import logging.Logger

class FormatterFactory {

    fun provideTracker(context: Context, logger: Logger): InvoicePdfFiles =
        InvoicePdfFiles(context, logger)

    fun provideContextHelper(context: Context): NetworkConnectionUtils =
        NetworkConnectionUtils(context)

    /**
     * Each new TextFormatter starts its own translations subscription in its constructor.
     */
    fun provideTextFormatter(context: Context, translationsProvider: TranslationsProvider): TextFormatter =
        TextFormatter(context, translationsProvider)

}
