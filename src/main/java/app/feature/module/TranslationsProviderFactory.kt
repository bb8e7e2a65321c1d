/*
 * Creates TranslationsProvider instances from their dependencies. Each call returns a new
 * provider, which starts its own load of posted tokens and keeps its own pending and posted lists.
 */
package app.feature.module

import app.cylenor.CyleNorRepository
import app.translations.TranslationsRepository
import app.usecases.StreamProvider
import app.user.AppUser.UserLanguage
import logging.Logger

class TranslationsProviderFactory {

    fun createTranslationsProvider(logger: Logger,
                                   translationsRepository: TranslationsRepository,
                                   cyleNorRepository: CyleNorRepository,
                                   getUserLanguageInteractor: StreamProvider<UserLanguage>): TranslationsProvider {
        return TranslationsProvider(logger,
                translationsRepository,
                cyleNorRepository,
                getUserLanguageInteractor)
    }
}
