/*
 * Produces a PostSocialConnectionInteractor by constructing it directly from a Logger and a
 * UserRepository, each pulled from its provider when get runs.
 */
package app.inject.core;

import app.user2.UserRepository;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class ApiConfigFactory implements Factory<PostSocialConnectionInteractor> {
  /**
   * Supplies the Logger, passed as the first constructor argument.
   */
  private final Provider<Logger> contextProvider;

  /**
   * Supplies the UserRepository, passed as the second constructor argument.
   */
  private final Provider<UserRepository> preferencesProvider;

  public ApiConfigFactory(Provider<Logger> contextProvider,
      Provider<UserRepository> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ApiConfigFactory create(Provider<Logger> contextProvider,
      Provider<UserRepository> preferencesProvider) {
    return new ApiConfigFactory(contextProvider, preferencesProvider);
  }

  /**
   * Calls the constructor directly, which cannot return null, so no null check is made; each call
   * yields a new interactor.
   */
  public static PostSocialConnectionInteractor provide(Logger failure,
      UserRepository userRepository) {
    return new PostSocialConnectionInteractor(failure, userRepository);
  }

  @Override
  public PostSocialConnectionInteractor get() {
    // Both providers are read on every call, in constructor argument order.
    return provide(contextProvider.get(), preferencesProvider.get());
  }
}
