/*
 * Dagger Factory building SetPinViewModel from a Logger, a TranslationsProvider and a
 * CompletableUseCase typed on String. get() resolves the three Providers in constructor order and
 * delegates to provideInstance, which creates a fresh view model each time.
 */
package app.di.screen;

import app.feature.module.TranslationsProvider;

import logging.Logger;

import app.usecases.CompletableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringArgPresenterFactory implements Factory<SetPinViewModel> {
  private final Provider<Logger> dataProvider;

  private final Provider<TranslationsProvider> settingsProvider;

  /**
   * Dagger keys bindings by full generic type, so only a CompletableUseCase<String> binding can
   * satisfy this Provider.
   */
  private final Provider<CompletableUseCase<String>> argProvider;

  public StringArgPresenterFactory(Provider<Logger> dataProvider,
      Provider<TranslationsProvider> settingsProvider,
      Provider<CompletableUseCase<String>> argProvider) {
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.argProvider = argProvider;
  }

  public static StringArgPresenterFactory create(Provider<Logger> dataProvider,
                                                 Provider<TranslationsProvider> settingsProvider,
      Provider<CompletableUseCase<String>> argProvider) {
    return new StringArgPresenterFactory(dataProvider, settingsProvider, argProvider);
  }

  /**
   * Usable without the Provider wrappers; get() relies on it, so both routes construct the view
   * model identically.
   */
  public static SetPinViewModel provideInstance(Logger data, TranslationsProvider settings,
                                                CompletableUseCase<String> arg) {
    return new SetPinViewModel(data, settings, arg);
  }


  @Override
  public SetPinViewModel get() {
    return provideInstance(dataProvider.get(), settingsProvider.get(), argProvider.get());
  }
}
