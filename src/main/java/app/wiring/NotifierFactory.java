/*
 * Supplies IdentificationMsisdnViewModel instances from eight dependencies, including an
 * IdentificationView, an MsisdnValidator and a CountryCode. Providers are stored at construction
 * and resolved only in get(), which forwards them in order through newInstance to the view model
 * constructor. Unlike the constructor, create accepts a provider of any subtype of
 * CompletableUseCase<String> and adapts it before storing it.
 */
package app.wiring;

import dalnoro.IdentificationView;

import app.countrycode.CountryCode;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.usecases.CompletableUseCase;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import msisdn.MsisdnValidator;

public final class NotifierFactory implements Factory<IdentificationMsisdnViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<IdentificationView> repositoryProvider;

  /**
   * Keeps the exact CompletableUseCase<String> provider type that the constructor and get()
   * expect, whatever subtype create received.
   */
  private final Provider<CompletableUseCase<String>> keysProvider;

  private final Provider<MsisdnValidator> mailerProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  private final Provider<TextFormatter> httpProvider;

  private final Provider<CountryCode> tokenProvider;

  public NotifierFactory(Provider<Logger> contextProvider,
      Provider<IdentificationView> repositoryProvider,
      Provider<CompletableUseCase<String>> keysProvider, Provider<MsisdnValidator> mailerProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TextFormatter> httpProvider, Provider<CountryCode> tokenProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.keysProvider = keysProvider;
    this.mailerProvider = mailerProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.httpProvider = httpProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * The wildcard widens what callers may pass. A Provider<? extends X> cannot be assigned to a
   * Provider<X>, hence the adaptation below.
   */
  public static NotifierFactory create(Provider<Logger> contextProvider,
      Provider<IdentificationView> repositoryProvider,
      Provider<? extends CompletableUseCase<String>> keysProvider, Provider<MsisdnValidator> mailerProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TextFormatter> httpProvider, Provider<CountryCode> tokenProvider) {
    // keysProvider::get wraps the given provider in a new Provider<CompletableUseCase<String>>
    // that calls it on each get(), so the returned subtype is widened without a cast.
    return new NotifierFactory(contextProvider, repositoryProvider, keysProvider::get, mailerProvider, clockProvider, settingsProvider, httpProvider, tokenProvider);
  }

  public static IdentificationMsisdnViewModel newInstance(Logger context,
      IdentificationView repository, CompletableUseCase<String> keys, MsisdnValidator mailer,
      TranslationsProvider clock, PropertyValidationExceptionHandler settings, TextFormatter http,
      CountryCode token) {
    return new IdentificationMsisdnViewModel(context, repository, keys, mailer, clock, settings, http, token);
  }

  @Override
  public IdentificationMsisdnViewModel get() {
    // Each provider is queried once per call, in declaration order. If one throws, no view model
    // is built.
    return newInstance(contextProvider.get(), repositoryProvider.get(), keysProvider.get(), mailerProvider.get(), clockProvider.get(), settingsProvider.get(), httpProvider.get(), tokenProvider.get());
  }
}
