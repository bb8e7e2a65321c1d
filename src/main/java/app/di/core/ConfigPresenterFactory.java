/*
 * Produces ValidateCodeInteractorImpl objects from the same two dependency types that
 * ConfigModelFactory uses: a logger and a BillingAccountsRepository. get() resolves both providers
 * and passes them to newInstance, which invokes the constructor. create() is the static route to a
 * factory built from providers.
 */
package app.di.core;

import app.billing2.BillingAccountsRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ConfigPresenterFactory implements Factory<ValidateCodeInteractorImpl> {
  private final Provider<Logger> contextProvider;

  private final Provider<BillingAccountsRepository> settingsProvider;

  public ConfigPresenterFactory(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ValidateCodeInteractorImpl get() {
    // No instance is retained, so each call yields a new interactor.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static ConfigPresenterFactory create(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> settingsProvider) {
    return new ConfigPresenterFactory(contextProvider, settingsProvider);
  }

  public static ValidateCodeInteractorImpl newInstance(Logger context,
      BillingAccountsRepository settings) {
    return new ValidateCodeInteractorImpl(context, settings);
  }
}
