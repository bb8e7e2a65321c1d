/*
 * Dagger factory that builds a GetLastUpdateInteractor from a Logger, a TextFormatter and a
 * TranslationsProvider. The three providers are held from construction. Each get() call pulls a
 * value from every provider and passes them, in that order, to the static provide method, which
 * calls the constructor. provide can also be called directly when the dependencies are already at
 * hand.
 */
package app.dashboard.inject;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopPresenterFactory implements Factory<GetLastUpdateInteractor> {
  private final Provider<Logger> userProvider;
  private final Provider<TextFormatter> stringFormatUtils;
  private final Provider<TranslationsProvider> translationsProvider;

  public TopPresenterFactory(final Provider<Logger> userProvider, final Provider<TextFormatter> stringFormatUtils,
      final Provider<TranslationsProvider> translationsProvider) {
    this.userProvider = userProvider;
    this.stringFormatUtils = stringFormatUtils;
    this.translationsProvider = translationsProvider;
  }

  public static TopPresenterFactory create(final Provider<Logger> userProvider,
      final Provider<TextFormatter> stringFormatUtils,
      final Provider<TranslationsProvider> translationsProvider) {
    return new TopPresenterFactory(userProvider, stringFormatUtils, translationsProvider);
  }

  public static GetLastUpdateInteractor provide(Logger user, TextFormatter stringFormatUtils,
      TranslationsProvider translationsProvider) {
    return new GetLastUpdateInteractor(user, stringFormatUtils, translationsProvider);
  }

  /**
   * There is no caching, so every call yields a distinct instance.
   */
  @Override public GetLastUpdateInteractor get() {
    return provide(userProvider.get(), stringFormatUtils.get(), translationsProvider.get());
  }
}
