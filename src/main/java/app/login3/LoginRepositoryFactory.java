/*
 * Builds a new GetIsOnBoardingShownInteractor on each get() from a Logger and a SettingsRepository
 * taken from their providers. It has the same two inputs as LoginHelperFactory, which builds
 * SetOnBoardingShownInteractor, so both interactors can share one SettingsRepository binding.
 */
package app.login3;

import app.bank.di.SettingsRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<GetIsOnBoardingShownInteractor> {
  private final Provider<Logger> clientProvider;

  private final Provider<SettingsRepository> configProvider;

  public LoginRepositoryFactory(Provider<Logger> clientProvider,
      Provider<SettingsRepository> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static LoginRepositoryFactory create(Provider<Logger> clientProvider,
      Provider<SettingsRepository> configProvider) {
    return new LoginRepositoryFactory(clientProvider, configProvider);
  }

  public static GetIsOnBoardingShownInteractor provide(Logger client,
      SettingsRepository config) {
    // This is a direct constructor call, so no null check applies.
    return new GetIsOnBoardingShownInteractor(client, config);
  }

  @Override
  public GetIsOnBoardingShownInteractor get() {
    return provide(clientProvider.get(), configProvider.get());
  }
}
