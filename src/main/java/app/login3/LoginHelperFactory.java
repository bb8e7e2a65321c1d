/*
 * Builds a new SetOnBoardingShownInteractor on each get() from a Logger and a SettingsRepository
 * drawn from their providers. The static provide can also be called directly with values already
 * in hand, which skips the providers.
 */
package app.login3;

import app.bank.di.SettingsRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class LoginHelperFactory implements Factory<SetOnBoardingShownInteractor> {
  private final Provider<Logger> clientProvider;

  private final Provider<SettingsRepository> configProvider;

  public LoginHelperFactory(Provider<Logger> clientProvider,
      Provider<SettingsRepository> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static LoginHelperFactory create(Provider<Logger> clientProvider,
      Provider<SettingsRepository> configProvider) {
    return new LoginHelperFactory(clientProvider, configProvider);
  }

  public static SetOnBoardingShownInteractor provide(Logger client,
      SettingsRepository config) {
    // A constructor call cannot yield null, so no precondition check is needed.
    return new SetOnBoardingShownInteractor(client, config);
  }

  @Override
  public SetOnBoardingShownInteractor get() {
    return provide(clientProvider.get(), configProvider.get());
  }
}
