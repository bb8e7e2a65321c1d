package app.inject.core;

import app.user2.UserRepository;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Supplies a SocialConnectionStreamInteractor built from a Logger and a UserRepository, both
 * fetched from their providers on every get().
 */
public final class AuthManagerFactory implements d_2<SocialConnectionStreamInteractor> {
  private final a_2<Logger> contextProvider;

  private final a_2<UserRepository> preferencesProvider;

  public AuthManagerFactory(a_2<Logger> contextProvider,
      a_2<UserRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AuthManagerFactory create(a_2<Logger> contextProvider,
      a_2<UserRepository> preferencesProvider) {
    return new AuthManagerFactory(contextProvider, preferencesProvider);
  }

  /**
   * Builds a new interactor on each call. The argument order matches the interactor's constructor:
   * logger first, repository second.
   */
  public static SocialConnectionStreamInteractor provide(Logger failure,
      UserRepository userRepository) {
    return new SocialConnectionStreamInteractor(failure, userRepository);
  }

  @Override
  public SocialConnectionStreamInteractor get() {
    // Both providers are asked for fresh values each time, so nothing is cached here.
    return provide(contextProvider.get(), preferencesProvider.get());
  }
}
