/*
 * Supplies CreditLimitViewModel instances to Dagger. The eight dependencies are held as providers
 * and resolved only when get() runs, then passed in a fixed order through newInstance to the view
 * model constructor. Two distinct CreditLimitSettings types meet here: the one from
 * app.creditlimit3 sits behind the completable use case, and the one from app.creditlimit sits
 * behind the stream provider.
 */
package app.flow;

import app.creditlimit.CreditLimit;

import app.creditlimit3.CreditLimitSettings;

import app.dashboard2.ErrorView;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.usecases.CompletableUseCase;

import app.usecases.StreamProvider;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class FlowFactory implements Factory<CreditLimitViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<TextFormatter> httpProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<StreamProvider<CreditLimit>> queueProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  /**
   * Fully qualified because the simple name CreditLimitSettings is already imported from
   * app.creditlimit3. The two types are not interchangeable, so the wrong one here would not match
   * the view model constructor.
   */
  private final Provider<StreamProvider<app.creditlimit.CreditLimitSettings>> eventQueueProvider;

  private final Provider<CompletableUseCase<CreditLimitSettings>> keysProvider;

  private final Provider<ErrorView> sessionProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves nothing yet.
   */
  public FlowFactory(Provider<Logger> contextProvider, Provider<TextFormatter> httpProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<StreamProvider<CreditLimit>> queueProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<StreamProvider<app.creditlimit.CreditLimitSettings>> eventQueueProvider,
      Provider<CompletableUseCase<CreditLimitSettings>> keysProvider,
      Provider<ErrorView> sessionProvider) {
    this.contextProvider = contextProvider;
    this.httpProvider = httpProvider;
    this.clockProvider = clockProvider;
    this.queueProvider = queueProvider;
    this.settingsProvider = settingsProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.keysProvider = keysProvider;
    this.sessionProvider = sessionProvider;
  }

  public static FlowFactory create(Provider<Logger> contextProvider,
      Provider<TextFormatter> httpProvider, Provider<TranslationsProvider> clockProvider,
      Provider<StreamProvider<CreditLimit>> queueProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<StreamProvider<app.creditlimit.CreditLimitSettings>> eventQueueProvider,
      Provider<CompletableUseCase<CreditLimitSettings>> keysProvider,
      Provider<ErrorView> sessionProvider) {
    return new FlowFactory(contextProvider, httpProvider, clockProvider, queueProvider, settingsProvider, eventQueueProvider, keysProvider, sessionProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without providers.
   * Parameters are positional and mirror the constructor's order.
   */
  public static CreditLimitViewModel newInstance(Logger context, TextFormatter http,
      TranslationsProvider clock, StreamProvider<CreditLimit> queue,
      PropertyValidationExceptionHandler settings,
      StreamProvider<app.creditlimit.CreditLimitSettings> eventQueue,
      CompletableUseCase<CreditLimitSettings> keys, ErrorView session) {
    return new CreditLimitViewModel(context, http, clock, queue, settings, eventQueue, keys, session);
  }

  @Override
  public CreditLimitViewModel get() {
    // Each provider is asked once per call, left to right. If one lookup throws, the later ones
    // are skipped and no view model is constructed.
    return newInstance(contextProvider.get(), httpProvider.get(), clockProvider.get(), queueProvider.get(), settingsProvider.get(), eventQueueProvider.get(), keysProvider.get(), sessionProvider.get());
  }
}
