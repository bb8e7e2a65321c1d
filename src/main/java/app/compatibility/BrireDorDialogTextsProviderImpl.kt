/*
 * Resolves the backend-compatibility dialog texts for the user's language: the provider property
 * takes the first language from the language stream, picks one of three text providers for it and
 * builds the texts from string resources.
 */
package app.compatibility

import logging.Logger
import app.user.AppUser
import app.usecases.StreamProvider
import io.reactivex.Single

class BrireDorDialogTextsProviderImpl(
    private val logger: Logger,
    private val lvTextsProvider: DialogTextsProviderBase,
    private val ltTextsProvider: DialogTextsProviderBase,
    private val ruTextsProvider: DialogTextsProviderBase,
    private val getUserLanguageInteractor: StreamProvider<AppUser.UserLanguage>,
) : BrireDorDialogTextsProvider {
    /**
     * Each read builds a new Single, and firstOrError fails it if the stream completes without
     * emitting.
     */
    override val provider: Single<DialogTexts>
        get() {
            logger.log(LOG_TAG, "getProvider()")

            return getUserLanguageInteractor
                .stream
                .map(::selectTextsForLanguage)
                .firstOrError()
        }

    private fun selectTextsForLanguage(language: AppUser.UserLanguage): DialogTexts {
        // RU and LT get their own providers, and any other language value falls back to the LV
        // texts.
        val textsProvider = when (language) {
            AppUser.UserLanguage.RU -> ruTextsProvider
            AppUser.UserLanguage.LT -> ltTextsProvider
            else -> lvTextsProvider
        }
        return textsProvider.createTexts()
    }

    private companion object {
        private const val LOG_TAG = "BrireDorDialogTextsProviderImpl"
    }
}
