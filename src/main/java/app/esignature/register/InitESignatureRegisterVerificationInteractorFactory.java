/*
 * create stores the logger and RegisterVerificationRepository providers. Each get resolves both
 * and hands them to newInstance, which constructs a new
 * InitESignatureRegisterVerificationInteractor. Nothing is cached, so each call yields its own
 * instance. newInstance also serves callers that already hold the two values.
 */
package app.esignature.register;

import app.registration.di.RegisterVerificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the interactor that starts e-signature register verification; a new instance per get().
 */
public final class InitESignatureRegisterVerificationInteractorFactory implements Factory<InitESignatureRegisterVerificationInteractor> {
  private final Provider<Logger> loggerProvider;
  /**
   * The repository is fetched on every get, so whether instances share it depends on this
   * provider's scope.
   */
  private final Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider;

  public InitESignatureRegisterVerificationInteractorFactory(Provider<Logger> loggerProvider, Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.registerVerificationRepositoryProvider = registerVerificationRepositoryProvider;
  }

  @Override
  public InitESignatureRegisterVerificationInteractor get() {
    // Each provider is called once per get, in the constructor's parameter order.
    return newInstance(loggerProvider.get(), registerVerificationRepositoryProvider.get());
  }

  public static InitESignatureRegisterVerificationInteractorFactory create(Provider<Logger> loggerProvider, Provider<RegisterVerificationRepository> registerVerificationRepositoryProvider) {
    return new InitESignatureRegisterVerificationInteractorFactory(loggerProvider, registerVerificationRepositoryProvider);
  }

  public static InitESignatureRegisterVerificationInteractor newInstance(Logger logger, RegisterVerificationRepository registerVerificationRepository) {
    return new InitESignatureRegisterVerificationInteractor(logger, registerVerificationRepository);
  }
}
