/*
 * Builds a two-layer interactor on each get() call. An inner
 * GetCreditLimitSettingsOptionInteractor reads the repository through a fresh
 * CreditLimitSettingsMapper, and the outer GetCreditLimitSettingsInteractor wraps it. Unlike the
 * creditlimit2 factories, it accepts any repository subtype through a wildcard provider.
 */
package creditsettings;

import creditlimit2.CreditLimitSettingsMapper;
import creditlimit2.GetCreditLimitSettingsInteractor;
import creditlimit2.GetCreditLimitSettingsOptionInteractor;
import creditlimit3.CreditLimitRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/**
 * Builds the payment limit pages' settings stream: the repository's stored settings mapped to the
 * app-level settings, present values only.
 */
public final class GetCreditLimitSettingsInteractor_Factory implements Factory<GetCreditLimitSettingsInteractor> {
    private final Provider<Logger> loggerProvider;

    private final Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider;

    public GetCreditLimitSettingsInteractor_Factory(Provider<Logger> loggerProvider,
            Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.creditLimitRepositoryProvider = creditLimitRepositoryProvider;
    }

    public static GetCreditLimitSettingsInteractor_Factory create(Provider<Logger> loggerProvider,
            Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider) {
        return new GetCreditLimitSettingsInteractor_Factory(loggerProvider, creditLimitRepositoryProvider);
    }

    @Override
    public GetCreditLimitSettingsInteractor get() {
        // The logger is fetched once and passed to both layers, so they share one instance even if
        // the provider returns a new one each time.
        Logger logger = loggerProvider.get();
        // The inner interactor is made here rather than injected, so each outer interactor owns
        // its own.
        return new GetCreditLimitSettingsInteractor(logger,
                new GetCreditLimitSettingsOptionInteractor(logger, new CreditLimitSettingsMapper(), creditLimitRepositoryProvider.get()));
    }
}
