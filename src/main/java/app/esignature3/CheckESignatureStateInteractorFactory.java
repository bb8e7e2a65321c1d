/*
 * Dagger factory for CheckESignatureStateInteractor. It holds providers for the registration state
 * supplier and the logger, and each get() takes values from both and builds a new interactor
 * through newInstance. The static create wraps two providers, and newInstance builds an interactor
 * straight from ready values.
 */
package app.esignature3;

import app.register.model.RegistrationState;
import app.usecases.SingleSupplier;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds a CheckESignatureStateInteractor polling the given state supplier; a new poller per get().
 */
public final class CheckESignatureStateInteractorFactory implements Factory<CheckESignatureStateInteractor> {
  private final Provider<SingleSupplier<RegistrationState>> stateSupplierProvider;
  private final Provider<Logger> loggerProvider;

  public CheckESignatureStateInteractorFactory(Provider<SingleSupplier<RegistrationState>> stateSupplierProvider, Provider<Logger> loggerProvider) {
    this.stateSupplierProvider = stateSupplierProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckESignatureStateInteractor get() {
    // Both providers are asked on every call, so their own scoping decides whether interactors
    // share the supplier and logger.
    return newInstance(stateSupplierProvider.get(), loggerProvider.get());
  }

  public static CheckESignatureStateInteractorFactory create(Provider<SingleSupplier<RegistrationState>> stateSupplierProvider, Provider<Logger> loggerProvider) {
    return new CheckESignatureStateInteractorFactory(stateSupplierProvider, loggerProvider);
  }

  public static CheckESignatureStateInteractor newInstance(SingleSupplier<RegistrationState> stateSupplier, Logger logger) {
    return new CheckESignatureStateInteractor(stateSupplier, logger);
  }
}
