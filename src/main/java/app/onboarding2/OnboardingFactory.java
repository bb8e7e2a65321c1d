/*
 * Creates InputWithLabelViewModel instances for Dagger from eight dependencies, among them a
 * RegisterVerificationView, a CompletableUseCase<String>, an MsisdnValidator and a CountryCode.
 * Providers are stored at construction and resolved only inside get(). get() forwards the results
 * through newInstance to the view model constructor, so each call produces a new view model with
 * freshly looked-up inputs.
 */
package app.onboarding2;

import app.countrycode.CountryCode;

import app.feature.module.TranslationsProvider;

import app.format.TextFormatter;

import app.register.verification.RegisterVerificationView;

import app.usecases.CompletableUseCase;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import msisdn.MsisdnValidator;

public final class OnboardingFactory implements Factory<InputWithLabelViewModel> {
  private final Provider<Logger> contextProvider;

  private final Provider<RegisterVerificationView> identityProvider;

  private final Provider<CompletableUseCase<String>> keysProvider;

  private final Provider<MsisdnValidator> mailerProvider;

  private final Provider<TranslationsProvider> clockProvider;

  private final Provider<PropertyValidationExceptionHandler> settingsProvider;

  private final Provider<TextFormatter> httpProvider;

  /**
   * Supplies the CountryCode handed to the view model as its last constructor argument.
   */
  private final Provider<CountryCode> tokenProvider;

  /**
   * Only records the providers; nothing is resolved until get(), so a provider that throws does so
   * at get() time, not here.
   */
  public OnboardingFactory(Provider<Logger> contextProvider,
      Provider<RegisterVerificationView> identityProvider,
      Provider<CompletableUseCase<String>> keysProvider, Provider<MsisdnValidator> mailerProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TextFormatter> httpProvider, Provider<CountryCode> tokenProvider) {
    this.contextProvider = contextProvider;
    this.identityProvider = identityProvider;
    this.keysProvider = keysProvider;
    this.mailerProvider = mailerProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.httpProvider = httpProvider;
    this.tokenProvider = tokenProvider;
  }

  public static OnboardingFactory create(Provider<Logger> contextProvider,
      Provider<RegisterVerificationView> identityProvider,
      Provider<CompletableUseCase<String>> keysProvider, Provider<MsisdnValidator> mailerProvider,
      Provider<TranslationsProvider> clockProvider,
      Provider<PropertyValidationExceptionHandler> settingsProvider,
      Provider<TextFormatter> httpProvider, Provider<CountryCode> tokenProvider) {
    return new OnboardingFactory(contextProvider, identityProvider, keysProvider, mailerProvider, clockProvider, settingsProvider, httpProvider, tokenProvider);
  }

  /**
   * Arguments are positional and must stay in the constructor's order; get() relies on this same
   * order.
   */
  public static InputWithLabelViewModel newInstance(Logger context,
      RegisterVerificationView identity, CompletableUseCase<String> keys, MsisdnValidator mailer,
      TranslationsProvider clock, PropertyValidationExceptionHandler settings, TextFormatter http,
      CountryCode token) {
    return new InputWithLabelViewModel(context, identity, keys, mailer, clock, settings, http, token);
  }

  @Override
  public InputWithLabelViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not queried and no
    // view model is built.
    return newInstance(contextProvider.get(), identityProvider.get(), keysProvider.get(), mailerProvider.get(), clockProvider.get(), settingsProvider.get(), httpProvider.get(), tokenProvider.get());
  }
}
