/*
 * create stores the logger and authentication repository providers. Each get resolves both and
 * passes them to newInstance, which constructs a new GetESignatureLoginStateInteractor.
 * newInstance also lets a caller build the interactor from ready values without providers.
 */
package app.esignature.login;

import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the supplier of the e-signature login state; a new instance per get().
 */
public final class GetESignatureLoginStateInteractorFactory implements Factory<GetESignatureLoginStateInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * The repository is resolved on every get, so whether interactors share one repository depends
   * on this provider's scope.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public GetESignatureLoginStateInteractorFactory(Provider<Logger> loggerProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetESignatureLoginStateInteractor get() {
    // The logger goes first, then the repository, matching the constructor.
    return newInstance(loggerProvider.get(), authenticationRepositoryProvider.get());
  }

  public static GetESignatureLoginStateInteractorFactory create(Provider<Logger> loggerProvider, Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new GetESignatureLoginStateInteractorFactory(loggerProvider, authenticationRepositoryProvider);
  }

  public static GetESignatureLoginStateInteractor newInstance(Logger logger, AuthenticationRepository authenticationRepository) {
    return new GetESignatureLoginStateInteractor(logger, authenticationRepository);
  }
}
