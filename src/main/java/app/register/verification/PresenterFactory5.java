package app.register.verification;

import app.feature.module.TranslationsProvider;
import app.usecases.Interactor;
import app.validation.PropertyValidationExceptionHandler;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Makes a new RegisterVerificationViewModel on every get call from four providers.
 */
public final class PresenterFactory5 implements d_2<RegisterVerificationViewModel> {
  private final a_2<Logger> vpApi;

  private final a_2<PropertyValidationExceptionHandler> repositoryProvider;

  private final a_2<TranslationsProvider> navigatorProvider;

  private final a_2<Interactor> schedulerProvider;

  public PresenterFactory5(a_2<Logger> vpApi,
      a_2<PropertyValidationExceptionHandler> repositoryProvider,
      a_2<TranslationsProvider> navigatorProvider, a_2<Interactor> schedulerProvider) {
    this.vpApi = vpApi;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PresenterFactory5 create(a_2<Logger> vpApi,
      a_2<PropertyValidationExceptionHandler> repositoryProvider,
      a_2<TranslationsProvider> navigatorProvider, a_2<Interactor> schedulerProvider) {
    return new PresenterFactory5(vpApi, repositoryProvider, navigatorProvider, schedulerProvider);
  }

  /**
   * The three service parameters are distinct types, so changing their order shows up as a compile
   * error.
   */
  public static RegisterVerificationViewModel newInstance(Logger vpApi,
      PropertyValidationExceptionHandler repositoryProvider,
      TranslationsProvider navigatorProvider, Interactor schedulerProvider) {
    return new RegisterVerificationViewModel(vpApi, repositoryProvider, navigatorProvider, schedulerProvider);
  }

  @Override
  public RegisterVerificationViewModel get() {
    // Provider order mirrors newInstance; every dependency is resolved again for each model.
    return newInstance(vpApi.get(), repositoryProvider.get(), navigatorProvider.get(), schedulerProvider.get());
  }
}
