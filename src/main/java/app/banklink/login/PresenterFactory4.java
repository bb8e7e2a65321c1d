package app.banklink.login;

import app.bank.BanklinkServices;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Makes a new InitBanklinkInteractor on every get call from a logger and the banklink services.
 */
public final class PresenterFactory4 implements d_2<InitBanklinkInteractor> {
  private final a_2<Logger> vpApi;

  private final a_2<BanklinkServices> settingsProvider;

  public PresenterFactory4(a_2<Logger> vpApi,
      a_2<BanklinkServices> settingsProvider) {
    this.vpApi = vpApi;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterFactory4 create(a_2<Logger> vpApi,
      a_2<BanklinkServices> settingsProvider) {
    return new PresenterFactory4(vpApi, settingsProvider);
  }

  /**
   * Order is logger first, then services, matching the InitBanklinkInteractor constructor.
   */
  public static InitBanklinkInteractor newInstance(Logger vpApi, BanklinkServices settingsProvider) {
    return new InitBanklinkInteractor(vpApi, settingsProvider);
  }

  @Override
  public InitBanklinkInteractor get() {
    return newInstance(vpApi.get(), settingsProvider.get());
  }
}
