/*
 * Creates a FingerprintUtils from a context, a translations provider and a logger. @JvmStatic lets
 * Java callers invoke TranslatorFactory.create directly.
 */
package app.onboarding

import android.content.Context
import app.feature.module.TranslationsProvider
import fingerprint.FingerprintUtils
import logging.Logger

abstract class TranslatorFactory {
    companion object {
        @JvmStatic
        fun create(
            context: Context,
            translationsProvider: TranslationsProvider,
            logger: Logger,
        ): FingerprintUtils {
            return FingerprintUtils(context, translationsProvider, logger)
        }
    }
}
