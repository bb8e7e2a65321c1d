/*
 * Supplies EmailLoginInteractor: get() asks each stored provider for its current value and passes
 * the three to newInstance, which calls the constructor. create() is the static entry the
 * component wires the providers through, and newInstance lets a caller holding plain instances
 * skip the providers.
 */
package io;

import app.analytics.UserPropertiesManager;
import app.register.data.RegisterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the interactor that verifies the e-mail with the hash from the link; a new instance per get().
 */
public final class EmailLoginInteractorFactory implements Factory<EmailLoginInteractor> {
  /**
   * Resolved on every get(), so how long the logger lives depends on this provider's binding, not
   * on this class.
   */
  private final Provider<Logger> loggerProvider;
  private final Provider<UserPropertiesManager> userPropertiesManagerProvider;
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public EmailLoginInteractorFactory(Provider<Logger> loggerProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<RegisterRepository> registerRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.userPropertiesManagerProvider = userPropertiesManagerProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public EmailLoginInteractor get() {
    // Arguments follow the constructor order of logger, user properties, then register repository,
    // and each get() returns a new interactor.
    return newInstance(loggerProvider.get(), userPropertiesManagerProvider.get(), registerRepositoryProvider.get());
  }

  public static EmailLoginInteractorFactory create(Provider<Logger> loggerProvider, Provider<UserPropertiesManager> userPropertiesManagerProvider, Provider<RegisterRepository> registerRepositoryProvider) {
    return new EmailLoginInteractorFactory(loggerProvider, userPropertiesManagerProvider, registerRepositoryProvider);
  }

  public static EmailLoginInteractor newInstance(Logger logger, UserPropertiesManager userPropertiesManager, RegisterRepository registerRepository) {
    return new EmailLoginInteractor(logger, userPropertiesManager, registerRepository);
  }
}
