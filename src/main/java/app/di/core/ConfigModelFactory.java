/*
 * Builds ResendMsisdnValidationInteractorImpl objects from a logger and a
 * BillingAccountsRepository, resolving both providers on each get() call. newInstance takes ready
 * instances and calls the constructor, while create() takes providers and returns the factory.
 */
package app.di.core;

import app.billing2.BillingAccountsRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ConfigModelFactory implements Factory<ResendMsisdnValidationInteractorImpl> {
  private final Provider<Logger> contextProvider;

  private final Provider<BillingAccountsRepository> settingsProvider;

  public ConfigModelFactory(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ResendMsisdnValidationInteractorImpl get() {
    // A separate interactor is created on every call.
    return newInstance(contextProvider.get(), settingsProvider.get());
  }

  public static ConfigModelFactory create(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> settingsProvider) {
    return new ConfigModelFactory(contextProvider, settingsProvider);
  }

  public static ResendMsisdnValidationInteractorImpl newInstance(Logger context,
      BillingAccountsRepository settings) {
    return new ResendMsisdnValidationInteractorImpl(context, settings);
  }
}
