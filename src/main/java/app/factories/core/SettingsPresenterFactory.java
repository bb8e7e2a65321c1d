/*
 * Builds a BankLinksInteractor from a Logger, a TextFormatter, a TranslationsProvider and a
 * BankList, each drawn from its own provider. get() resolves all four providers and passes the
 * values to providePresenter. providePresenter calls the constructor directly, so every get()
 * yields a new interactor. create is the static entry that wires the providers in.
 */
package app.factories.core;

import app.banks.BankList;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<BankLinksInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<TextFormatter> navigatorProvider;

  private final Provider<TranslationsProvider> schedulerProvider;

  private final Provider<BankList> sessionProvider;

  public SettingsPresenterFactory(Provider<Logger> contextProvider,
      Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> schedulerProvider,
      Provider<BankList> sessionProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BankLinksInteractor get() {
    return providePresenter(contextProvider.get(), navigatorProvider.get(), schedulerProvider.get(), sessionProvider.get());
  }

  public static SettingsPresenterFactory create(Provider<Logger> contextProvider,
      Provider<TextFormatter> navigatorProvider,
      Provider<TranslationsProvider> schedulerProvider,
      Provider<BankList> sessionProvider) {
    return new SettingsPresenterFactory(contextProvider, navigatorProvider, schedulerProvider, sessionProvider);
  }

  public static BankLinksInteractor providePresenter(Logger context, TextFormatter navigator,
      TranslationsProvider scheduler, BankList session) {
    // Arguments follow the interactor's constructor order. The parameter names do not describe
    // their types, so match them by type when changing this: the TextFormatter comes from
    // navigatorProvider and the BankList from sessionProvider.
    return new BankLinksInteractor(context, navigator, scheduler, session);
  }
}
