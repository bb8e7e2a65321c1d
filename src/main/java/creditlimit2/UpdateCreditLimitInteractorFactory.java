/*
 * Assembles UpdateCreditLimitInteractor from four providers: a logger, a Boolean stream, a stream
 * of optional settings and the credit limit repository. Construction and create(...) only store
 * the providers. get() pulls each one once and passes them in constructor order, so every call
 * yields a new interactor.
 */
package creditlimit2;

import app.creditlimit.CreditLimitSettings;
import app.usecases.StreamProvider;
import creditlimit3.CreditLimitRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;
import option.Option;

/** Builds UpdateCreditLimitInteractor (the dashboard's credit limit refresh). */
public final class UpdateCreditLimitInteractorFactory implements Factory<UpdateCreditLimitInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * Gives a stream of Booleans, not one value; the interactor receives the StreamProvider itself
     * and reads it when it runs.
     */
    private final Provider<StreamProvider<Boolean>> isAbleToDisplayCreditLimitProvider;

    private final Provider<StreamProvider<Option<CreditLimitSettings>>> creditLimitSettingsOptionProvider;

    private final Provider<CreditLimitRepository> creditLimitRepositoryProvider;

    public UpdateCreditLimitInteractorFactory(Provider<Logger> loggerProvider,
            Provider<StreamProvider<Boolean>> isAbleToDisplayCreditLimitProvider,
            Provider<StreamProvider<Option<CreditLimitSettings>>> creditLimitSettingsOptionProvider,
            Provider<CreditLimitRepository> creditLimitRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.isAbleToDisplayCreditLimitProvider = isAbleToDisplayCreditLimitProvider;
        this.creditLimitSettingsOptionProvider = creditLimitSettingsOptionProvider;
        this.creditLimitRepositoryProvider = creditLimitRepositoryProvider;
    }

    public static UpdateCreditLimitInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<StreamProvider<Boolean>> isAbleToDisplayCreditLimitProvider,
            Provider<StreamProvider<Option<CreditLimitSettings>>> creditLimitSettingsOptionProvider,
            Provider<CreditLimitRepository> creditLimitRepositoryProvider) {
        return new UpdateCreditLimitInteractorFactory(loggerProvider, isAbleToDisplayCreditLimitProvider, creditLimitSettingsOptionProvider, creditLimitRepositoryProvider);
    }

    @Override
    public UpdateCreditLimitInteractor get() {
        // The two stream providers differ only in their type argument, but the compiler still
        // tells them apart, so swapping them here fails to build rather than miswiring the
        // interactor.
        return new UpdateCreditLimitInteractor(loggerProvider.get(), isAbleToDisplayCreditLimitProvider.get(), creditLimitSettingsOptionProvider.get(), creditLimitRepositoryProvider.get());
    }
}
