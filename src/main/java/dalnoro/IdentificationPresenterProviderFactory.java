/*
 * Injects the view model's two dependencies. newPresenter is the static route for callers that
 * already hold both objects, and get() resolves them from the providers first.
 */
package dalnoro;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import app.feature.module.TranslationsProvider;

/**
 * Builds a new DalnoRoOrMsisdnViewModel on each get() from the current logger and
 * translations provider.
 */
public final class IdentificationPresenterProviderFactory implements Factory<DalnoRoOrMsisdnViewModel> {
  private final Provider<Logger> clientProvider;

  private final Provider<TranslationsProvider> stateProvider;

  public IdentificationPresenterProviderFactory(Provider<Logger> clientProvider,
      Provider<TranslationsProvider> stateProvider) {
    this.clientProvider = clientProvider;
    this.stateProvider = stateProvider;
  }

  public static IdentificationPresenterProviderFactory create(Provider<Logger> clientProvider,
      Provider<TranslationsProvider> stateProvider) {
    return new IdentificationPresenterProviderFactory(clientProvider, stateProvider);
  }

  public static DalnoRoOrMsisdnViewModel newPresenter(Logger client,
      TranslationsProvider state) {
    return new DalnoRoOrMsisdnViewModel(client, state);
  }

  @Override
  public DalnoRoOrMsisdnViewModel get() {
    // Both providers are queried again on every call, the logger first and the translations
    // provider second, and the results go to the constructor in that order.
    return newPresenter(clientProvider.get(), stateProvider.get());
  }
}
