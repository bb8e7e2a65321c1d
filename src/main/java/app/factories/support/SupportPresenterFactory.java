/*
 * Builds a CustomerSupportQuadaLiaViewModel from a Logger, a PropertyValidationExceptionHandler
 * and a TranslationsProvider. get() resolves the three providers and passes the values to
 * providePresenter, which calls the constructor, so each call yields a new view model. create
 * wires the providers into a factory.
 */
package app.factories.support;

import app.validation.PropertyValidationExceptionHandler;

import app.feature.module.TranslationsProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class SupportPresenterFactory implements Factory<CustomerSupportQuadaLiaViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<PropertyValidationExceptionHandler> configProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  public SupportPresenterFactory(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CustomerSupportQuadaLiaViewModel get() {
    return providePresenter(contextProvider.get(), configProvider.get(), schedulerProvider.get());
  }

  public static SupportPresenterFactory create(Provider<Logger> contextProvider,
      Provider<PropertyValidationExceptionHandler> configProvider,
      Provider<TranslationsProvider> schedulerProvider) {
    return new SupportPresenterFactory(contextProvider, configProvider, schedulerProvider);
  }

  /**
   * Static, so the view model can also be built from plain values. Arguments follow the
   * constructor order: config holds the exception handler and scheduler holds the
   * TranslationsProvider.
   */
  public static CustomerSupportQuadaLiaViewModel providePresenter(Logger context,
      PropertyValidationExceptionHandler config, TranslationsProvider scheduler) {
    return new CustomerSupportQuadaLiaViewModel(context, config, scheduler);
  }
}
