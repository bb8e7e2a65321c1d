/*
 * Supplies VerifyEmailViewModel: get() reads the five providers in turn and hands their values to
 * newInstance, which calls the view model's constructor in the same order. The two use cases
 * arrive only as the interfaces CompletableUseCase<String> and Interactor, so which
 * implementations the screen runs is settled where this factory is wired. Each get() builds a new
 * view model.
 */
package io;

import app.feature.module.TranslationsProvider;
import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the verify e-mail screen view model.
 */
public final class VerifyEmailViewModelFactory implements Factory<VerifyEmailViewModel> {
  private final Provider<Logger> loggerProvider;
  private final Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider;
  private final Provider<TranslationsProvider> translationsProviderProvider;
  /**
   * Typed only as a CompletableUseCase over a String, so any implementation of that type bound in
   * the graph lands here.
   */
  private final Provider<CompletableUseCase<String>> verifyEmailInteractorProvider;
  /**
   * Typed as the plain Interactor, so the implementation is whatever the supplier of this provider
   * binds.
   */
  private final Provider<Interactor> loginAfterRegisterInteractorProvider;

  public VerifyEmailViewModelFactory(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<CompletableUseCase<String>> verifyEmailInteractorProvider, Provider<Interactor> loginAfterRegisterInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.propertyValidationExceptionHandlerProvider = propertyValidationExceptionHandlerProvider;
    this.translationsProviderProvider = translationsProviderProvider;
    this.verifyEmailInteractorProvider = verifyEmailInteractorProvider;
    this.loginAfterRegisterInteractorProvider = loginAfterRegisterInteractorProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Every provider is read at this call, not when the factory was built, so each new view model
    // gets the providers' current values.
    return newInstance(loggerProvider.get(), propertyValidationExceptionHandlerProvider.get(), translationsProviderProvider.get(), verifyEmailInteractorProvider.get(), loginAfterRegisterInteractorProvider.get());
  }

  public static VerifyEmailViewModelFactory create(Provider<Logger> loggerProvider, Provider<PropertyValidationExceptionHandler> propertyValidationExceptionHandlerProvider, Provider<TranslationsProvider> translationsProviderProvider, Provider<CompletableUseCase<String>> verifyEmailInteractorProvider, Provider<Interactor> loginAfterRegisterInteractorProvider) {
    return new VerifyEmailViewModelFactory(loggerProvider, propertyValidationExceptionHandlerProvider, translationsProviderProvider, verifyEmailInteractorProvider, loginAfterRegisterInteractorProvider);
  }

  /**
   * Lets a caller with ready instances build the view model directly, bypassing the providers.
   */
  public static VerifyEmailViewModel newInstance(Logger logger, PropertyValidationExceptionHandler propertyValidationExceptionHandler, TranslationsProvider translationsProvider, CompletableUseCase<String> verifyEmailInteractor, Interactor loginAfterRegisterInteractor) {
    return new VerifyEmailViewModel(logger, propertyValidationExceptionHandler, translationsProvider, verifyEmailInteractor, loginAfterRegisterInteractor);
  }
}
