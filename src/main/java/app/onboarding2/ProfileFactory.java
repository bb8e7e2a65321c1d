/*
 * Builds Profile objects from a Logger, a RegisterRepository, a RegisterVerificationRepository and
 * a CountryCode. get() resolves the four providers and passes the values through newInstance to
 * the Profile constructor, so each call yields a new Profile.
 */
package app.onboarding2;

import app.countrycode.CountryCode;

import app.register.data.RegisterRepository;

import app.registration.di.RegisterVerificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

public final class ProfileFactory implements Factory<Profile> {
  private final Provider<Logger> contextProvider;

  private final Provider<RegisterRepository> addressProvider;

  private final Provider<RegisterVerificationRepository> settingsProvider;

  private final Provider<CountryCode> tokenProvider;

  public ProfileFactory(Provider<Logger> contextProvider,
      Provider<RegisterRepository> addressProvider,
      Provider<RegisterVerificationRepository> settingsProvider,
      Provider<CountryCode> tokenProvider) {
    this.contextProvider = contextProvider;
    this.addressProvider = addressProvider;
    this.settingsProvider = settingsProvider;
    this.tokenProvider = tokenProvider;
  }

  public static ProfileFactory create(Provider<Logger> contextProvider,
      Provider<RegisterRepository> addressProvider,
      Provider<RegisterVerificationRepository> settingsProvider,
      Provider<CountryCode> tokenProvider) {
    return new ProfileFactory(contextProvider, addressProvider, settingsProvider, tokenProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The argument order
   * matches the Profile constructor.
   */
  public static Profile newInstance(Logger context, RegisterRepository address,
      RegisterVerificationRepository settings, CountryCode token) {
    return new Profile(context, address, settings, token);
  }

  @Override
  public Profile get() {
    // Provider lookups happen on every get(), so Profile instances share inputs only if the
    // providers themselves return shared objects.
    return newInstance(contextProvider.get(), addressProvider.get(), settingsProvider.get(), tokenProvider.get());
  }
}
