/*
 * Builds a PutChangeEmailInteractor from a Logger, an Interactor, an AuthenticationRepository and
 * a UserRepository. Each get() asks all four providers for values and passes them to provide,
 * which calls the constructor. Every call therefore yields a new interactor, and the factory holds
 * no state beyond its providers.
 */
package app.login3;

import authentication.AuthenticationRepository;

import app.user2.UserRepository;
import app.usecases.Interactor;

import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class LoginInteractorFactory implements Factory<PutChangeEmailInteractor> {
  private final Provider<Logger> clientProvider;

  private final Provider<Interactor> storeProvider;

  private final Provider<AuthenticationRepository> serviceProvider;

  private final Provider<UserRepository> sessionProvider;

  public LoginInteractorFactory(Provider<Logger> clientProvider,
      Provider<Interactor> storeProvider, Provider<AuthenticationRepository> serviceProvider,
      Provider<UserRepository> sessionProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LoginInteractorFactory create(Provider<Logger> clientProvider,
      Provider<Interactor> storeProvider, Provider<AuthenticationRepository> serviceProvider,
      Provider<UserRepository> sessionProvider) {
    return new LoginInteractorFactory(clientProvider, storeProvider, serviceProvider, sessionProvider);
  }

  public static PutChangeEmailInteractor provide(Logger client, Interactor store,
      AuthenticationRepository service, UserRepository session) {
    return new PutChangeEmailInteractor(client, store, service, session);
  }

  @Override
  public PutChangeEmailInteractor get() {
    // Java evaluates the arguments left to right, so the providers are read in order from the
    // logger to the user repository, along with any side effects of their get calls.
    return provide(clientProvider.get(), storeProvider.get(), serviceProvider.get(), sessionProvider.get());
  }
}
