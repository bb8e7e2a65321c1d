/*
 * Produces a SocialConnectionStreamInteractor from a Logger and a UserRepository, each fetched
 * from its provider when get is called.
 */
package app.inject.core;

import app.user2.UserRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<SocialConnectionStreamInteractor> {
  private final Provider<Logger> contextProvider;

  private final Provider<UserRepository> preferencesProvider;

  public AuthManagerFactory(Provider<Logger> contextProvider,
      Provider<UserRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AuthManagerFactory create(Provider<Logger> contextProvider,
      Provider<UserRepository> preferencesProvider) {
    return new AuthManagerFactory(contextProvider, preferencesProvider);
  }

  /**
   * Creates a new SocialConnectionStreamInteractor on every call; direct construction needs no
   * null check.
   */
  public static SocialConnectionStreamInteractor provide(Logger failure,
      UserRepository userRepository) {
    return new SocialConnectionStreamInteractor(failure, userRepository);
  }

  @Override
  public SocialConnectionStreamInteractor get() {
    // The contextProvider result (a Logger) is passed first and the preferencesProvider result (a
    // UserRepository) second, matching the constructor's parameter order.
    return provide(contextProvider.get(), preferencesProvider.get());
  }
}
