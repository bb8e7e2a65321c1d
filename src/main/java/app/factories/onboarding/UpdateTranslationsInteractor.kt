/*
 * Exposes TranslationsRepository.fetchTranslationsIfNecessary() as an Interactor. request() logs
 * and returns that Completable unchanged, so any error reaches the caller, unlike the PDF deletion
 * interactor.
 */
package app.factories.onboarding

import app.translations.TranslationsRepository
import app.usecases.Interactor
import io.reactivex.Completable
import logging.Logger

internal class UpdateTranslationsInteractor(
    private val logger: Logger,
    private val translationsRepository: TranslationsRepository
) : Interactor {
    override fun request(): Completable {
        logger.debug(TAG, "request()")
        return translationsRepository.fetchTranslationsIfNecessary()
    }

    companion object {
        private const val TAG = "UpdateTranslationsInteractor"
    }
}
