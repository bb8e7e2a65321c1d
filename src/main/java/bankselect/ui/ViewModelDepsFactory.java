/*
 * Builds a BankSelectViewModel from a Logger, a TranslationsProvider, a TextFormatter and a
 * BankList. The constructor and create() only store the four providers, and nothing is resolved
 * until get(). get() pulls one value from each provider in field order and hands them to the
 * static provide(). provide() calls the view-model constructor with the same order, so every get()
 * yields a newly constructed view model.
 */
package bankselect.ui;

import app.banks.BankList;
import app.feature.module.TranslationsProvider;
import app.format.TextFormatter;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ViewModelDepsFactory implements Factory<BankSelectViewModel> {
  private final Provider<Logger> sessionProvider;
  private final Provider<TranslationsProvider> repoProvider;
  /**
   * Despite its name this supplies the TextFormatter, the third constructor argument, and
   * storeProvider supplies the BankList fourth; keep these positions aligned with the constructor.
   */
  private final Provider<TextFormatter> networkProvider;
  private final Provider<BankList> storeProvider;


  public ViewModelDepsFactory(
      Provider<Logger> sessionProvider,
      Provider<TranslationsProvider> repoProvider,
      Provider<TextFormatter> networkProvider,
      Provider<BankList> storeProvider
  ) {
    this.sessionProvider = sessionProvider;
    this.repoProvider = repoProvider;
    this.networkProvider = networkProvider;
    this.storeProvider = storeProvider;
  }

  public static ViewModelDepsFactory create(
      Provider<Logger> sessionProvider,
      Provider<TranslationsProvider> repoProvider,
      Provider<TextFormatter> networkProvider,
      Provider<BankList> storeProvider
  ) {
    return new ViewModelDepsFactory(
        sessionProvider,
        repoProvider,
        networkProvider,
        storeProvider
    );
  }

  public static BankSelectViewModel provide(
      Logger session,
      TranslationsProvider repository,
      TextFormatter network,
      BankList store
  ) {
    return new BankSelectViewModel(
        session,
        repository,
        network,
        store
    );
  }

  @Override
  public BankSelectViewModel get() {
    return provide(
        sessionProvider.get(),
        repoProvider.get(),
        networkProvider.get(),
        storeProvider.get()
    );
  }
}
