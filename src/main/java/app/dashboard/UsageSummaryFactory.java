/*
 * Provides UsageSummaryExpandedTabsViewModel from ten dependencies: a Logger, a stream of optional
 * UsageSummaryDetailed, an Interactor, a Calendar stream, a String-to-String single use case,
 * translations, a network recover listener, text and data formatters, and an ErrorView. create
 * stores the providers; get resolves them in declaration order, and newInstance passes the values
 * positionally to the constructor.
 */
package app.dashboard;

import java.util.Calendar;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.format2.DataFormatter;

import app.usecases.Interactor;

import app.usecases.SingleUseCase;

import app.usecases.StreamProvider;

import option.Option;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

import network.NetworkRecoverListener;

public final class UsageSummaryFactory implements Factory<UsageSummaryExpandedTabsViewModel> {
  private final Provider<Logger> contextProvider;

  /**
   * This field and calendarProvider both hold StreamProvider types that differ only in their type
   * argument, so the generic signatures are what catch a swap at compile time.
   */
  private final Provider<StreamProvider<Option<UsageSummaryDetailed>>> blocksProvider;

  /**
   * Yields the Interactor handed over as initCompositeBindingInteractor.
   */
  private final Provider<Interactor> helperProvider;

  private final Provider<StreamProvider<Calendar>> calendarProvider;

  /**
   * Yields the SingleUseCase from String to String, passed as updateCalendarUiInteractor.
   */
  private final Provider<SingleUseCase<String, String>> mapProvider;

  private final Provider<TranslationsProvider> sessionProvider;

  private final Provider<NetworkRecoverListener> preferencesProvider;

  /**
   * serviceProvider supplies the TextFormatter and toolsProvider the DataFormatter; they are
   * passed as stringFormatUtils and appToolsUtils respectively.
   */
  private final Provider<TextFormatter> serviceProvider;

  private final Provider<DataFormatter> toolsProvider;

  private final Provider<ErrorView> uiProvider;

  public UsageSummaryFactory(Provider<Logger> contextProvider,
      Provider<StreamProvider<Option<UsageSummaryDetailed>>> blocksProvider,
      Provider<Interactor> helperProvider,
      Provider<StreamProvider<Calendar>> calendarProvider,
      Provider<SingleUseCase<String, String>> mapProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<TextFormatter> serviceProvider, Provider<DataFormatter> toolsProvider,
      Provider<ErrorView> uiProvider) {
    this.contextProvider = contextProvider;
    this.blocksProvider = blocksProvider;
    this.helperProvider = helperProvider;
    this.calendarProvider = calendarProvider;
    this.mapProvider = mapProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.toolsProvider = toolsProvider;
    this.uiProvider = uiProvider;
  }

  public static UsageSummaryFactory create(Provider<Logger> contextProvider,
      Provider<StreamProvider<Option<UsageSummaryDetailed>>> blocksProvider,
      Provider<Interactor> helperProvider,
      Provider<StreamProvider<Calendar>> calendarProvider,
      Provider<SingleUseCase<String, String>> mapProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<NetworkRecoverListener> preferencesProvider,
      Provider<TextFormatter> serviceProvider, Provider<DataFormatter> toolsProvider,
      Provider<ErrorView> uiProvider) {
    return new UsageSummaryFactory(contextProvider, blocksProvider, helperProvider, calendarProvider, mapProvider, sessionProvider, preferencesProvider, serviceProvider, toolsProvider, uiProvider);
  }

  /**
   * Lets callers supply ready objects; all ten go to the constructor in this same order, so a
   * parameter added or moved here must match the constructor.
   */
  public static UsageSummaryExpandedTabsViewModel newInstance(Logger context,
      StreamProvider<Option<UsageSummaryDetailed>> getUsageSummaryDetailed,
      Interactor initCompositeBindingInteractor,
      StreamProvider<Calendar> calendarInteractor,
      SingleUseCase<String, String> updateCalendarUiInteractor,
      TranslationsProvider sessionInteractor,
      NetworkRecoverListener appPreferences,
      TextFormatter stringFormatUtils, DataFormatter appToolsUtils, ErrorView listener) {
    return new UsageSummaryExpandedTabsViewModel(context, getUsageSummaryDetailed, initCompositeBindingInteractor, calendarInteractor, updateCalendarUiInteractor, sessionInteractor, appPreferences, stringFormatUtils, appToolsUtils, listener);
  }

  @Override
  public UsageSummaryExpandedTabsViewModel get() {
    // Resolves all ten providers on every call, so each get() yields a new view model with freshly
    // requested dependencies.
    return newInstance(contextProvider.get(), blocksProvider.get(), helperProvider.get(), calendarProvider.get(), mapProvider.get(), sessionProvider.get(), preferencesProvider.get(), serviceProvider.get(), toolsProvider.get(), uiProvider.get());
  }
}
