/*
 * Dagger Factory that builds a new TariffPlanMapper from a Logger and a TextFormatter each time
 * get() is called, resolving both Providers first.
 */
package app.di.tariffplans;

import app.format.TextFormatter;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpandedPresenterFactory implements Factory<TariffPlanMapper> {
  private final Provider<Logger> dataProvider;

  /**
   * Named sessionProvider, but it supplies the TextFormatter that becomes the mapper's second
   * constructor argument.
   */
  private final Provider<TextFormatter> sessionProvider;

  public ExpandedPresenterFactory(Provider<Logger> dataProvider,
      Provider<TextFormatter> sessionProvider) {
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ExpandedPresenterFactory create(Provider<Logger> dataProvider,
      Provider<TextFormatter> sessionProvider) {
    return new ExpandedPresenterFactory(dataProvider, sessionProvider);
  }

  public static TariffPlanMapper provideInstance(Logger data, TextFormatter session) {
    return new TariffPlanMapper(data, session);
  }


  @Override
  public TariffPlanMapper get() {
    return provideInstance(dataProvider.get(), sessionProvider.get());
  }
}
