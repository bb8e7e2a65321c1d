/*
 * create stores providers of the logger, the authentication repository and the after-login
 * Interactor. Each get resolves all three and constructs a new ESignatureLoginInteractor through
 * newInstance. No instance is cached, so the providers and whoever calls get decide its lifetime.
 */
package app.esignature.login;

import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the interactor that completes the e-signature login, then runs the after-login steps.
 */
public final class ESignatureLoginInteractorFactory implements Factory<ESignatureLoginInteractor> {
  private final Provider<Logger> loggerProvider;
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;
  /**
   * Any Interactor binding fills this slot, so the component decides which after-login steps run.
   */
  private final Provider<Interactor> afterLoginInteractorProvider;

  public ESignatureLoginInteractorFactory(Provider<Logger> loggerProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> afterLoginInteractorProvider) {
    this.loggerProvider = loggerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.afterLoginInteractorProvider = afterLoginInteractorProvider;
  }

  @Override
  public ESignatureLoginInteractor get() {
    // Each provider is called once per get, in the constructor's parameter order.
    return newInstance(loggerProvider.get(), authenticationRepositoryProvider.get(), afterLoginInteractorProvider.get());
  }

  public static ESignatureLoginInteractorFactory create(Provider<Logger> loggerProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider, Provider<Interactor> afterLoginInteractorProvider) {
    return new ESignatureLoginInteractorFactory(loggerProvider, authenticationRepositoryProvider, afterLoginInteractorProvider);
  }

  public static ESignatureLoginInteractor newInstance(Logger logger, AuthenticationRepository authenticationRepository, Interactor afterLoginInteractor) {
    return new ESignatureLoginInteractor(logger, authenticationRepository, afterLoginInteractor);
  }
}
