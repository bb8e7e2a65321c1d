/*
 * Keeps a logger provider and a user repository provider. get resolves both and routes them
 * through newInstance, the one place the interactor is constructed. create offers the same
 * construction as the constructor.
 */
package app.profile;

import app.user2.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the interactor that saves the changed name or e-mail; a new instance per get().
 */
public final class ChangeUserProfileSettingsInteractorFactory implements Factory<ChangeUserProfileSettingsInteractor> {
  private final Provider<Logger> loggerProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeUserProfileSettingsInteractorFactory(Provider<Logger> loggerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeUserProfileSettingsInteractor get() {
    // Providers are read on every call, so each get yields a new interactor.
    return newInstance(loggerProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeUserProfileSettingsInteractorFactory create(Provider<Logger> loggerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ChangeUserProfileSettingsInteractorFactory(loggerProvider, userRepositoryProvider);
  }

  /**
   * Takes resolved values, so it can be called without any provider.
   */
  public static ChangeUserProfileSettingsInteractor newInstance(Logger logger, UserRepository userRepository) {
    return new ChangeUserProfileSettingsInteractor(logger, userRepository);
  }
}
