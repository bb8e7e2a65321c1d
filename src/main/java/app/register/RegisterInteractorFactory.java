/*
 * Builds a new RegisterViewModel for dependency injection from four providers. get resolves them
 * in field order and forwards them by position through newInstance to the RegisterViewModel
 * constructor.
 */
package app.register;

import app.analytics.Navigator;
import app.feature.module.TranslationsProvider;
import app.validation.PropertyValidationExceptionHandler;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a newly constructed RegisterViewModel, and nothing is cached here.
 */
public final class RegisterInteractorFactory implements Factory<RegisterViewModel> {
  private final Provider<Logger> sessionProvider;

  private final Provider<Navigator> storageProvider;

  private final Provider<PropertyValidationExceptionHandler> routerProvider;

  private final Provider<TranslationsProvider> validatorProvider;

  public RegisterInteractorFactory(Provider<Logger> sessionProvider,
      Provider<Navigator> storageProvider,
      Provider<PropertyValidationExceptionHandler> routerProvider,
      Provider<TranslationsProvider> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
  }

  public static RegisterInteractorFactory create(Provider<Logger> sessionProvider,
      Provider<Navigator> storageProvider,
      Provider<PropertyValidationExceptionHandler> routerProvider,
      Provider<TranslationsProvider> validatorProvider) {
    return new RegisterInteractorFactory(sessionProvider, storageProvider, routerProvider, validatorProvider);
  }

  /**
   * Lets callers that hold the four dependencies build the view model directly, without providers.
   * The argument order must match the RegisterViewModel constructor.
   */
  public static RegisterViewModel newInstance(Logger session, Navigator storage,
      PropertyValidationExceptionHandler router, TranslationsProvider validator) {
    return new RegisterViewModel(session, storage, router, validator);
  }

  /**
   * Asks each provider once per call, so a new view model is built on every call from whatever the
   * providers return at that moment.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(sessionProvider.get(), storageProvider.get(), routerProvider.get(), validatorProvider.get());
  }
}
