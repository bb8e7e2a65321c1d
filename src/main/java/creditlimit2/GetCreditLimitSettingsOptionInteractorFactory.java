/*
 * Turns two providers into a fresh GetCreditLimitSettingsOptionInteractor on each get() call. The
 * constructor and create(...) only store the providers. Their values are asked for inside get(),
 * so nothing is resolved until an interactor is needed.
 */
package creditlimit2;

import creditlimit3.CreditLimitRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/** Builds GetCreditLimitSettingsOptionInteractor over the repository, with its settings mapper. */
public final class GetCreditLimitSettingsOptionInteractorFactory implements Factory<GetCreditLimitSettingsOptionInteractor> {
    private final Provider<Logger> loggerProvider;

    private final Provider<CreditLimitRepository> creditLimitRepositoryProvider;

    public GetCreditLimitSettingsOptionInteractorFactory(Provider<Logger> loggerProvider,
            Provider<CreditLimitRepository> creditLimitRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.creditLimitRepositoryProvider = creditLimitRepositoryProvider;
    }

    public static GetCreditLimitSettingsOptionInteractorFactory create(Provider<Logger> loggerProvider,
            Provider<CreditLimitRepository> creditLimitRepositoryProvider) {
        return new GetCreditLimitSettingsOptionInteractorFactory(loggerProvider, creditLimitRepositoryProvider);
    }

    @Override
    public GetCreditLimitSettingsOptionInteractor get() {
        // The mapper is made here with new rather than taken from a provider, so every interactor
        // gets its own CreditLimitSettingsMapper; arguments follow the interactor constructor's
        // order: logger, mapper, repository.
        return new GetCreditLimitSettingsOptionInteractor(loggerProvider.get(), new CreditLimitSettingsMapper(), creditLimitRepositoryProvider.get());
    }
}
