/*
 * Constructs a ChangePasswordViewModel from a Logger, a PasswordStrengthValidator, a
 * PutChangePasswordInteractor, a PropertyValidationExceptionHandler and a TranslationsProvider.
 * The constructor only stores the providers and resolves nothing. Values are drawn only in get,
 * which takes one from each provider and hands them to the static provide.
 */
package app.inject;

import app.factory.provider.PasswordStrengthValidator;
import app.feature.module.TranslationsProvider;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ChangePasswordViewModel>{

    private final Provider<Logger> sessionProvider;
    private final Provider<PasswordStrengthValidator> httpProvider;
    private final Provider<PutChangePasswordInteractor> cacheProvider;
    private final Provider<PropertyValidationExceptionHandler> settingsProvider;
    private final Provider<TranslationsProvider> clockProvider;

    public RepositoryFactory(Provider<Logger> sessionProvider, Provider<PasswordStrengthValidator> httpProvider, Provider<PutChangePasswordInteractor> cacheProvider, Provider<PropertyValidationExceptionHandler> settingsProvider, Provider<TranslationsProvider> clockProvider){
        this.sessionProvider = sessionProvider;
        this.httpProvider = httpProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    public static RepositoryFactory create(Provider<Logger> sessionProvider, Provider<PasswordStrengthValidator> httpProvider, Provider<PutChangePasswordInteractor> cacheProvider, Provider<PropertyValidationExceptionHandler> settingsProvider, Provider<TranslationsProvider> clockProvider){
        return new RepositoryFactory(sessionProvider, httpProvider, cacheProvider, settingsProvider, clockProvider);
    }

    /**
     * Arguments go straight to the ChangePasswordViewModel constructor in the same order; because
     * all five types differ, a swapped argument fails to compile rather than wiring the wrong
     * dependency.
     */
    public static ChangePasswordViewModel provide(Logger session, PasswordStrengthValidator http, PutChangePasswordInteractor cache, PropertyValidationExceptionHandler settings, TranslationsProvider clock){
        return new ChangePasswordViewModel(session, http, cache, settings, clock);
    }

    @Override
    public ChangePasswordViewModel get(){
        // Providers are queried left to right on every call and a new ChangePasswordViewModel is
        // built each time; any sharing comes only from how the supplied providers scope their
        // values.
        return provide(sessionProvider.get(), httpProvider.get(), cacheProvider.get(), settingsProvider.get(), clockProvider.get());
    }
}
