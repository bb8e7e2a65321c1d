package app.inject;

import app.factory.provider.PasswordStrengthValidator;
import app.feature.module.TranslationsProvider;
import app.validation.PropertyValidationExceptionHandler;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Builds a new ChangePasswordViewModel on each get call, resolving all five providers at that
 * moment rather than at construction.
 */
public final class RepositoryFactory implements d_2<ChangePasswordViewModel>{

    private final a_2<Logger> sessionProvider;
    private final a_2<PasswordStrengthValidator> httpProvider;
    private final a_2<PutChangePasswordInteractor> cacheProvider;
    private final a_2<PropertyValidationExceptionHandler> settingsProvider;
    private final a_2<TranslationsProvider> clockProvider;

    public RepositoryFactory(a_2<Logger> sessionProvider, a_2<PasswordStrengthValidator> httpProvider, a_2<PutChangePasswordInteractor> cacheProvider, a_2<PropertyValidationExceptionHandler> settingsProvider, a_2<TranslationsProvider> clockProvider){
        this.sessionProvider = sessionProvider;
        this.httpProvider = httpProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    public static RepositoryFactory create(a_2<Logger> sessionProvider, a_2<PasswordStrengthValidator> httpProvider, a_2<PutChangePasswordInteractor> cacheProvider, a_2<PropertyValidationExceptionHandler> settingsProvider, a_2<TranslationsProvider> clockProvider){
        return new RepositoryFactory(sessionProvider, httpProvider, cacheProvider, settingsProvider, clockProvider);
    }

    /**
     * Arguments go to the constructor in this exact order: logger, strength validator, interactor,
     * exception handler, translations. Reordering parameters silently miswires same-typed slots.
     */
    public static ChangePasswordViewModel provide(Logger session, PasswordStrengthValidator http, PutChangePasswordInteractor cache, PropertyValidationExceptionHandler settings, TranslationsProvider clock){
        return new ChangePasswordViewModel(session, http, cache, settings, clock);
    }

    @Override
    public ChangePasswordViewModel get(){
        // Providers are resolved in declaration order, so any side effects of their get calls
        // happen in that sequence.
        return provide(sessionProvider.get(), httpProvider.get(), cacheProvider.get(), settingsProvider.get(), clockProvider.get());
    }
}
