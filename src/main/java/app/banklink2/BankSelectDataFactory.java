/*
 * Dagger Factory that builds a new InitBanklinkInteractor from a Logger and BanklinkServices,
 * taking each from its Provider on every get() call.
 */
package app.banklink2;

import app.bank.BanklinkServices;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSelectDataFactory implements Factory<InitBanklinkInteractor> {
  private final Provider<Logger> dataProvider;

  private final Provider<BanklinkServices> stepsProvider;

  public BankSelectDataFactory(Provider<Logger> dataProvider, Provider<BanklinkServices> stepsProvider) {
    this.dataProvider = dataProvider;
    this.stepsProvider = stepsProvider;
  }

  public static BankSelectDataFactory create(Provider<Logger> dataProvider,
      Provider<BanklinkServices> stepsProvider) {
    return new BankSelectDataFactory(dataProvider, stepsProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; get() routes through it, so both
   * paths build the interactor the same way and nothing is cached.
   */
  public static InitBanklinkInteractor provideInstance(Logger data, BanklinkServices steps) {
    return new InitBanklinkInteractor(data, steps);
  }


  @Override
  public InitBanklinkInteractor get() {
    return provideInstance(dataProvider.get(), stepsProvider.get());
  }
}
