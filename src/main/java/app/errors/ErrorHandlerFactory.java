/*
 * get builds a new CheckESignatureStateInteractor on each call from the RegistrationState supplier
 * and the logger, and returns it as ErrorHandler. Callers depend only on that interface, while
 * this factory fixes the implementation.
 */
package app.errors;

import app.esignature3.CheckESignatureStateInteractor;
import app.register.model.RegistrationState;
import app.usecases.SingleSupplier;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the e-signature state check from the login-state supplier and the logger.
 */
public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    /**
     * Accepts a provider of any SingleSupplier<RegistrationState> subtype.
     */
    private final Provider<? extends SingleSupplier<RegistrationState>> stateProvider;
    private final Provider<Logger> loggerProvider;

    public ErrorHandlerFactory(Provider<? extends SingleSupplier<RegistrationState>> stateProvider,
            Provider<Logger> loggerProvider) {
        this.stateProvider = stateProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ErrorHandlerFactory create(Provider<? extends SingleSupplier<RegistrationState>> stateProvider,
            Provider<Logger> loggerProvider) {
        return new ErrorHandlerFactory(stateProvider, loggerProvider);
    }

    @Override
    public ErrorHandler get() {
        // The state supplier goes first, then the logger, matching the interactor's constructor.
        return new CheckESignatureStateInteractor(stateProvider.get(), loggerProvider.get());
    }
}
