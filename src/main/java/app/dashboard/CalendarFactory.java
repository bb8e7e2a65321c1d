/*
 * Provides UsageSummaryExpandedTabsViewModel2 from a Logger, a Calendar-setting completable use
 * case, a Calendar stream, a TranslationsProvider and a TextFormatter. create stores the five
 * providers; get resolves them, and newInstance passes the values to the constructor in a fixed
 * order.
 */
package app.dashboard;

import java.util.Calendar;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.usecases.CompletableUseCase;

import app.usecases.StreamProvider;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class CalendarFactory implements Factory<UsageSummaryExpandedTabsViewModel2> {
  private final Provider<Logger> contextProvider;

  /**
   * Yields the CompletableUseCase that takes a Calendar, handed to the constructor as
   * setCalendarUseCase; the Calendar stream below is a separate dependency.
   */
  private final Provider<CompletableUseCase<Calendar>> calendarListProvider;

  private final Provider<StreamProvider<Calendar>> calendarProvider;

  private final Provider<TranslationsProvider> sessionProvider;

  private final Provider<TextFormatter> serviceProvider;

  public CalendarFactory(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<Calendar>> calendarListProvider,
      Provider<StreamProvider<Calendar>> calendarProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<TextFormatter> serviceProvider) {
    this.contextProvider = contextProvider;
    this.calendarListProvider = calendarListProvider;
    this.calendarProvider = calendarProvider;
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static CalendarFactory create(Provider<Logger> contextProvider,
      Provider<CompletableUseCase<Calendar>> calendarListProvider,
      Provider<StreamProvider<Calendar>> calendarProvider,
      Provider<TranslationsProvider> sessionProvider,
      Provider<TextFormatter> serviceProvider) {
    return new CalendarFactory(contextProvider, calendarListProvider, calendarProvider, sessionProvider, serviceProvider);
  }

  /**
   * Takes already built dependencies for callers that bypass the providers; the parameters map one
   * to one onto the constructor.
   */
  public static UsageSummaryExpandedTabsViewModel2 newInstance(Logger context,
      CompletableUseCase<Calendar> setCalendarUseCase,
      StreamProvider<Calendar> calendarInteractor,
      TranslationsProvider sessionInteractor,
      TextFormatter stringFormatUtils) {
    return new UsageSummaryExpandedTabsViewModel2(context, setCalendarUseCase, calendarInteractor, sessionInteractor, stringFormatUtils);
  }

  @Override
  public UsageSummaryExpandedTabsViewModel2 get() {
    // Each call resolves all five providers and returns a new view model.
    return newInstance(contextProvider.get(), calendarListProvider.get(), calendarProvider.get(), sessionProvider.get(), serviceProvider.get());
  }
}
