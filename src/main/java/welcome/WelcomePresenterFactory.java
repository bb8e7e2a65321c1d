/*
 * Builds WelcomeViewModel for injection. The constructor stores the four providers as given. Each
 * get() reads all four, in constructor order, and passes their values to a new view model, so two
 * calls never return the same instance. Whether the logger, the language stream, the use case or
 * the translations are shared between those view models depends only on the providers.
 */
package welcome;

import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.StreamProvider;
import app.user.AppUser;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds a WelcomeViewModel from a logger, the user language stream, the set-language use case and
 * the translations; a new view model per get.
 */
public final class WelcomePresenterFactory implements Factory<WelcomeViewModel> {
    private final Provider<Logger> logger;
    /**
     * The stream the view model reads the current UserLanguage from.
     */
    private final Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguage;
    /**
     * A use case that takes a UserLanguage and completes, used to store the chosen language.
     */
    private final Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguage;
    private final Provider<TranslationsProvider> translations;

    public WelcomePresenterFactory(Provider<Logger> logger, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguage,
            Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguage, Provider<TranslationsProvider> translations) {
        this.logger = logger;
        this.getUserLanguage = getUserLanguage;
        this.setUserLanguage = setUserLanguage;
        this.translations = translations;
    }

    public static WelcomePresenterFactory create(Provider<Logger> logger, Provider<StreamProvider<AppUser.UserLanguage>> getUserLanguage,
            Provider<CompletableUseCase<AppUser.UserLanguage>> setUserLanguage, Provider<TranslationsProvider> translations) {
        return new WelcomePresenterFactory(logger, getUserLanguage, setUserLanguage, translations);
    }

    @Override
    public WelcomeViewModel get() {
        // The argument order must match WelcomeViewModel's constructor, because the two language
        // providers differ only in their generic type.
        return new WelcomeViewModel(logger.get(), getUserLanguage.get(), setUserLanguage.get(), translations.get());
    }
}
