/*
 * Builds a GetIsUserLoggedInInteractor from a Logger, an AuthenticationRepository and a
 * UserRepository. get() resolves the three providers and passes them to provideFlow, which calls
 * the constructor directly, so each call creates a new interactor. create is the static way to
 * wire the providers.
 */
package app.factories.onboarding;

import app.user2.UserRepository;

import authentication.AuthenticationRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class OnboardingFlowFactory implements Factory<GetIsUserLoggedInInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<AuthenticationRepository> storageProvider;

  private final Provider<UserRepository> trackerProvider;

  public OnboardingFlowFactory(Provider<Logger> contextProvider,
      Provider<AuthenticationRepository> storageProvider,
      Provider<UserRepository> trackerProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public GetIsUserLoggedInInteractor get() {
    return provideFlow(contextProvider.get(), storageProvider.get(), trackerProvider.get());
  }

  public static OnboardingFlowFactory create(Provider<Logger> contextProvider,
      Provider<AuthenticationRepository> storageProvider,
      Provider<UserRepository> trackerProvider) {
    return new OnboardingFlowFactory(contextProvider, storageProvider, trackerProvider);
  }

  public static GetIsUserLoggedInInteractor provideFlow(Logger context,
      AuthenticationRepository storage, UserRepository tracker) {
    // Arguments are passed in constructor order. storage carries the AuthenticationRepository and
    // tracker carries the UserRepository, so go by type, not by name, when changing this.
    return new GetIsUserLoggedInInteractor(context, storage, tracker);
  }
}
