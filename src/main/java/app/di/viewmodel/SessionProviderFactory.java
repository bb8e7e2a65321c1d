/*
 * Dagger Factory building CustomerSupportQuadaLiaMapViewModel from a Logger, a
 * PropertyValidationExceptionHandler, a QueryCustomerSupportQuadaLiaInteractor and a
 * TranslationsProvider. The interactor is the type RepositoryProviderFactory produces through the
 * module, and the view model built here is the type ViewModelProviderFactory exposes as a
 * ViewModel, so the three factories form a chain when wired together.
 */
package app.di.viewmodel;

import app.feature.module.TranslationsProvider;

import app.interactors.QueryCustomerSupportQuadaLiaInteractor;

import logging.Logger;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<CustomerSupportQuadaLiaMapViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  private final Provider<QueryCustomerSupportQuadaLiaInteractor> dependencyProvider;

  private final Provider<TranslationsProvider> sourceProvider;

  public SessionProviderFactory(Provider<Logger> contextProvider,
                                Provider<PropertyValidationExceptionHandler> settingsProvider,
                                Provider<QueryCustomerSupportQuadaLiaInteractor> dependencyProvider,
      Provider<TranslationsProvider> sourceProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
    this.sourceProvider = sourceProvider;
  }

  public static SessionProviderFactory create(
      Provider<Logger> contextProvider,
                                              Provider<PropertyValidationExceptionHandler> settingsProvider,
                                              Provider<QueryCustomerSupportQuadaLiaInteractor> dependencyProvider,
      Provider<TranslationsProvider> sourceProvider) {
    return new SessionProviderFactory(contextProvider, settingsProvider, dependencyProvider, sourceProvider);
  }

  /**
   * Parameter names are loose: context is the Logger, settings the exception handler, dependency
   * the interactor and source the translations; they go straight to the constructor in that order.
   */
  public static CustomerSupportQuadaLiaMapViewModel provideInstance(Logger context,
                                                                        PropertyValidationExceptionHandler settings,
                                                                        QueryCustomerSupportQuadaLiaInteractor dependency,
      TranslationsProvider source) {
    return new CustomerSupportQuadaLiaMapViewModel(context, settings, dependency, source);
  }

  @Override
  public CustomerSupportQuadaLiaMapViewModel get() {
    // Each call resolves all four Providers and builds a new view model; nothing is cached here.
    return provideInstance(contextProvider.get(), settingsProvider.get(), dependencyProvider.get(), sourceProvider.get());
  }

}
