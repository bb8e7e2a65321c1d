package app.inject.core;

import app.user2.UserRepository;

import se.d_2;

import logging.Logger;

import xf.a_2;

/**
 * Supplies a PostSocialConnectionInteractor from a Logger and a UserRepository, both taken from
 * providers on every get().
 */
public final class ApiConfigFactory implements d_2<PostSocialConnectionInteractor> {
  private final a_2<Logger> contextProvider;

  private final a_2<UserRepository> preferencesProvider;

  public ApiConfigFactory(a_2<Logger> contextProvider,
      a_2<UserRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ApiConfigFactory create(a_2<Logger> contextProvider,
      a_2<UserRepository> preferencesProvider) {
    return new ApiConfigFactory(contextProvider, preferencesProvider);
  }

  /**
   * Each call constructs a new interactor. Logger comes first and repository second, matching the
   * constructor.
   */
  public static PostSocialConnectionInteractor provide(Logger failure,
      UserRepository userRepository) {
    return new PostSocialConnectionInteractor(failure, userRepository);
  }

  @Override
  public PostSocialConnectionInteractor get() {
    // No caching: both providers are resolved again on every call.
    return provide(contextProvider.get(), preferencesProvider.get());
  }
}
