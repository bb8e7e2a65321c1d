/*
 * Dagger Factory producing BanklinkLoginInteractor from a Logger, BanklinkServices and
 * UserRepository. get() asks each of the three Providers in turn and hands the results to
 * provideInstance, which calls the constructor, so every call yields a new interactor.
 */
package app.banklink2;

import app.bank.BanklinkServices;

import logging.Logger;

import app.user2.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSelectPresenterFactory implements Factory<BanklinkLoginInteractor> {
  private final Provider<Logger> dataProvider;

  private final Provider<BanklinkServices> stepsProvider;

  private final Provider<UserRepository> settingsProvider;

  public BankSelectPresenterFactory(Provider<Logger> dataProvider,
      Provider<BanklinkServices> stepsProvider, Provider<UserRepository> settingsProvider) {
    this.dataProvider = dataProvider;
    this.stepsProvider = stepsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static BankSelectPresenterFactory create(Provider<Logger> dataProvider,
      Provider<BanklinkServices> stepsProvider, Provider<UserRepository> settingsProvider) {
    return new BankSelectPresenterFactory(dataProvider, stepsProvider, settingsProvider);
  }

  public static BanklinkLoginInteractor provideInstance(Logger data, BanklinkServices steps,
      UserRepository settings) {
    return new BanklinkLoginInteractor(data, steps, settings);
  }


  @Override
  public BanklinkLoginInteractor get() {
    // Provider order must match the constructor's order of logger, services, then repository; the
    // three types differ, so a swap fails to compile rather than passing the wrong object.
    return provideInstance(dataProvider.get(), stepsProvider.get(), settingsProvider.get());
  }
}
