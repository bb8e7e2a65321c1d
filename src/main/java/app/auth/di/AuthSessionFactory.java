/*
 * Builds a RegisterViewModel by calling its constructor directly with a Logger, a
 * TranslationsProvider, a PropertyValidationExceptionHandler and an EmailResendInteractor. No null
 * check runs, because a constructor cannot return null. The factory keeps no instance of its own,
 * so each get() reads all four providers again and constructs a new view model.
 */
package app.auth.di;

import app.validation.PropertyValidationExceptionHandler;

import app.feature.module.TranslationsProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class AuthSessionFactory implements Factory<RegisterViewModel> {
  private final Provider<Logger> clientProvider;

  private final Provider<TranslationsProvider> logProvider;

  private final Provider<PropertyValidationExceptionHandler> prefsProvider;

  private final Provider<EmailResendInteractor> apiProvider;

  public AuthSessionFactory(Provider<Logger> clientProvider,
      Provider<TranslationsProvider> logProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<EmailResendInteractor> apiProvider) {
    this.clientProvider = clientProvider;
    this.logProvider = logProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  public static AuthSessionFactory create(Provider<Logger> clientProvider,
      Provider<TranslationsProvider> logProvider,
      Provider<PropertyValidationExceptionHandler> prefsProvider,
      Provider<EmailResendInteractor> apiProvider) {
    return new AuthSessionFactory(clientProvider, logProvider, prefsProvider, apiProvider);
  }

  public static RegisterViewModel provide(Logger client, TranslationsProvider log,
      PropertyValidationExceptionHandler prefs, EmailResendInteractor api) {
    // Argument order must match the constructor's parameter order; the four types all differ, so a
    // swap fails to compile.
    return new RegisterViewModel(client, log, prefs, api);
  }

  @Override
  public RegisterViewModel get() {
    return provide(clientProvider.get(), logProvider.get(), prefsProvider.get(), apiProvider.get());
  }
}
