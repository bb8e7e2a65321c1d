/*
 * Supplies RegisterVerificationViewModel objects to Dagger. It uses four providers: a logger, a
 * validation error handler, translations and an interactor. The constructor and create store them.
 * get reads each provider once and passes the values positionally through newInstance to the view
 * model's constructor. No instance is kept between calls.
 */
package app.register.verification;

import app.feature.module.TranslationsProvider;
import app.usecases.Interactor;
import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class PresenterFactory5 implements Factory<RegisterVerificationViewModel> {
  private final Provider<Logger> vpApi;

  /**
   * The field named repositoryProvider supplies the PropertyValidationExceptionHandler.
   */
  private final Provider<PropertyValidationExceptionHandler> repositoryProvider;

  /**
   * The field named navigatorProvider supplies the TranslationsProvider.
   */
  private final Provider<TranslationsProvider> navigatorProvider;

  private final Provider<Interactor> schedulerProvider;

  public PresenterFactory5(Provider<Logger> vpApi,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<TranslationsProvider> navigatorProvider, Provider<Interactor> schedulerProvider) {
    this.vpApi = vpApi;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PresenterFactory5 create(Provider<Logger> vpApi,
      Provider<PropertyValidationExceptionHandler> repositoryProvider,
      Provider<TranslationsProvider> navigatorProvider, Provider<Interactor> schedulerProvider) {
    return new PresenterFactory5(vpApi, repositoryProvider, navigatorProvider, schedulerProvider);
  }

  public static RegisterVerificationViewModel newInstance(Logger vpApi,
      PropertyValidationExceptionHandler repositoryProvider,
      TranslationsProvider navigatorProvider, Interactor schedulerProvider) {
    // Argument order is logger, error handler, translations, interactor. It must match the view
    // model's constructor.
    return new RegisterVerificationViewModel(vpApi, repositoryProvider, navigatorProvider, schedulerProvider);
  }

  @Override
  public RegisterVerificationViewModel get() {
    // Each call builds a new view model from the providers' current values.
    return newInstance(vpApi.get(), repositoryProvider.get(), navigatorProvider.get(), schedulerProvider.get());
  }
}
