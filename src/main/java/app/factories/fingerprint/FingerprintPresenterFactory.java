/*
 * Builds a DisableFingerprintViewModel from a Logger, a PropertyValidationExceptionHandler and a
 * TranslationsProvider. get() resolves the three providers and hands the values to
 * providePresenter. providePresenter invokes the constructor, so each call returns a fresh view
 * model. create wraps the providers into a factory.
 */
package app.factories.fingerprint;

import app.validation.PropertyValidationExceptionHandler;

import app.feature.module.TranslationsProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class FingerprintPresenterFactory implements Factory<DisableFingerprintViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<PropertyValidationExceptionHandler> configProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  public FingerprintPresenterFactory(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DisableFingerprintViewModel get() {
    return providePresenter(contextProvider.get(), configProvider.get(), schedulerProvider.get());
  }

  public static FingerprintPresenterFactory create(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    return new FingerprintPresenterFactory(contextProvider, configProvider, schedulerProvider);
  }

  /**
   * Static, so the same construction can run with plain values and no providers. Arguments follow
   * the constructor order: config carries the exception handler and scheduler carries the
   * TranslationsProvider.
   */
  public static DisableFingerprintViewModel providePresenter(Logger context,
      PropertyValidationExceptionHandler config, TranslationsProvider scheduler) {
    return new DisableFingerprintViewModel(context, config, scheduler);
  }
}
