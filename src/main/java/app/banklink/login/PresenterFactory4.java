/*
 * Supplies InitBanklinkInteractor objects to Dagger. It combines a Logger provider with a
 * BanklinkServices provider and builds a new interactor on every get.
 */
package app.banklink.login;

import app.bank.BanklinkServices;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class PresenterFactory4 implements Factory<InitBanklinkInteractor> {
  private final Provider<Logger> vpApi;

  /**
   * Despite its name, settingsProvider supplies BanklinkServices.
   */
  private final Provider<BanklinkServices> settingsProvider;

  public PresenterFactory4(Provider<Logger> vpApi,
      Provider<BanklinkServices> settingsProvider) {
    this.vpApi = vpApi;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterFactory4 create(Provider<Logger> vpApi,
      Provider<BanklinkServices> settingsProvider) {
    return new PresenterFactory4(vpApi, settingsProvider);
  }

  public static InitBanklinkInteractor newInstance(Logger vpApi, BanklinkServices settingsProvider) {
    return new InitBanklinkInteractor(vpApi, settingsProvider);
  }

  @Override
  public InitBanklinkInteractor get() {
    // Each call reads both providers and constructs a fresh interactor, with no caching.
    return newInstance(vpApi.get(), settingsProvider.get());
  }
}
