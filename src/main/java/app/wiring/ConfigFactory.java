/*
 * Builds Config objects from a Logger and a BillingAccountsRepository. get() resolves both
 * providers on every call and hands the values through newInstance to the Config constructor, so
 * no Config is cached here.
 */
package app.wiring;

import app.billing2.BillingAccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class ConfigFactory implements Factory<Config> {
  private final Provider<Logger> contextProvider;

  private final Provider<BillingAccountsRepository> storeProvider;

  public ConfigFactory(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static ConfigFactory create(Provider<Logger> contextProvider,
      Provider<BillingAccountsRepository> storeProvider) {
    return new ConfigFactory(contextProvider, storeProvider);
  }

  /**
   * Skips the providers for callers that already have both dependencies.
   */
  public static Config newInstance(Logger context, BillingAccountsRepository store) {
    return new Config(context, store);
  }

  @Override
  public Config get() {
    return newInstance(contextProvider.get(), storeProvider.get());
  }
}
