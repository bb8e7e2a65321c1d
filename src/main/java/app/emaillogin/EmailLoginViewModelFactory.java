/*
 * Builds an EmailLoginViewModel from seven providers: the logger, the validation exception
 * handler, the LoginView it reports to, the email-login use case, the email and password
 * validators, and translations. create stores the providers unchanged. get resolves every one on
 * each call and forwards the values to newInstance, which calls the constructor in the same order.
 * Nothing is cached, so each get yields a fresh view model, while the providers decide whether its
 * collaborators are shared.
 */
package app.emaillogin;

import app.factory.provider.EmailValidator;
import app.factory.provider.PasswordValidator;
import app.feature.module.TranslationsProvider;
import app.login3.LoginView;
import app.usecases.CompletableUseCase;
import app.validation.PropertyValidationExceptionHandler;
import authentication.EmailLoginData;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

/**
 * Makes a new EmailLoginViewModel on every get call, the arguments in the constructor's order.
 */
public final class EmailLoginViewModelFactory implements Factory<EmailLoginViewModel> {
    private final Provider<Logger> loggerProvider;
    private final Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider;
    private final Provider<LoginView> loginViewProvider;
    /**
     * The type is a CompletableUseCase taking EmailLoginData, so any use case with that signature
     * can be bound here, not only EmailLoginInteractor.
     */
    private final Provider<CompletableUseCase<EmailLoginData>> emailLoginInteractorProvider;
    private final Provider<EmailValidator> emailValidatorProvider;
    private final Provider<PasswordValidator> passwordValidatorProvider;
    /**
     * Despite the name, this field is the provider; get calls it to obtain the
     * TranslationsProvider instance.
     */
    private final Provider<TranslationsProvider> translationsProvider;

    public EmailLoginViewModelFactory(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider,
            Provider<LoginView> loginViewProvider, Provider<CompletableUseCase<EmailLoginData>> emailLoginInteractorProvider,
            Provider<EmailValidator> emailValidatorProvider, Provider<PasswordValidator> passwordValidatorProvider,
            Provider<TranslationsProvider> translationsProvider) {
        this.loggerProvider = loggerProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.loginViewProvider = loginViewProvider;
        this.emailLoginInteractorProvider = emailLoginInteractorProvider;
        this.emailValidatorProvider = emailValidatorProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.translationsProvider = translationsProvider;
    }

    public static EmailLoginViewModelFactory create(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> exceptionHandlerProvider,
            Provider<LoginView> loginViewProvider, Provider<CompletableUseCase<EmailLoginData>> emailLoginInteractorProvider,
            Provider<EmailValidator> emailValidatorProvider, Provider<PasswordValidator> passwordValidatorProvider,
            Provider<TranslationsProvider> translationsProvider) {
        return new EmailLoginViewModelFactory(loggerProvider, exceptionHandlerProvider, loginViewProvider, emailLoginInteractorProvider,
                emailValidatorProvider, passwordValidatorProvider, translationsProvider);
    }

    public static EmailLoginViewModel newInstance(Logger logger, PropertyValidationExceptionHandler exceptionHandler, LoginView loginView,
            CompletableUseCase<EmailLoginData> emailLoginInteractor, EmailValidator emailValidator, PasswordValidator passwordValidator,
            TranslationsProvider translations) {
        return new EmailLoginViewModel(logger, exceptionHandler, loginView, emailLoginInteractor, emailValidator, passwordValidator, translations);
    }

    @Override
    public EmailLoginViewModel get() {
        // Seven values pass by position, and each parameter has its own declared type, so a
        // reordering between unrelated types fails to compile. The providers are queried in field
        // order on every call.
        return newInstance(loggerProvider.get(), exceptionHandlerProvider.get(), loginViewProvider.get(), emailLoginInteractorProvider.get(),
                emailValidatorProvider.get(), passwordValidatorProvider.get(), translationsProvider.get());
    }
}
