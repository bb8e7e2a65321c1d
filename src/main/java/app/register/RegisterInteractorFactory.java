package app.register;

import app.analytics.Navigator;
import app.feature.module.TranslationsProvider;
import app.validation.PropertyValidationExceptionHandler;

import logging.Logger;

import se.d_2;

import xf.a_2;

/**
 * Builds a RegisterViewModel directly from four providers. The field names do not match their
 * types; storageProvider, for instance, holds a Navigator.
 */
public final class RegisterInteractorFactory implements d_2<RegisterViewModel> {
  private final a_2<Logger> sessionProvider;

  private final a_2<Navigator> storageProvider;

  private final a_2<PropertyValidationExceptionHandler> routerProvider;

  private final a_2<TranslationsProvider> validatorProvider;

  public RegisterInteractorFactory(a_2<Logger> sessionProvider,
      a_2<Navigator> storageProvider,
      a_2<PropertyValidationExceptionHandler> routerProvider,
      a_2<TranslationsProvider> validatorProvider) {
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.routerProvider = routerProvider;
    this.validatorProvider = validatorProvider;
  }

  public static RegisterInteractorFactory create(a_2<Logger> sessionProvider,
      a_2<Navigator> storageProvider,
      a_2<PropertyValidationExceptionHandler> routerProvider,
      a_2<TranslationsProvider> validatorProvider) {
    return new RegisterInteractorFactory(sessionProvider, storageProvider, routerProvider, validatorProvider);
  }

  /**
   * The argument order must match the RegisterViewModel constructor. Every parameter type is
   * distinct, so a reordering fails to compile rather than silently miswiring.
   */
  public static RegisterViewModel newInstance(Logger session, Navigator storage,
      PropertyValidationExceptionHandler router, TranslationsProvider validator) {
    return new RegisterViewModel(session, storage, router, validator);
  }

  /**
   * Resolves all four providers and builds a new RegisterViewModel on each call.
   */
  @Override
  public RegisterViewModel get() {
    return newInstance(sessionProvider.get(), storageProvider.get(), routerProvider.get(), validatorProvider.get());
  }
}
