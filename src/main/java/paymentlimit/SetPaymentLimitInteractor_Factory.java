/*
 * Dagger factory that builds a new SetPaymentLimitInteractor on every get(), taking the logger and
 * the repository from their providers at that moment.
 */
package paymentlimit;

import creditlimit3.CreditLimitRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import logging.Logger;

/** Builds SetPaymentLimitInteractor over the credit limit repository. */
public final class SetPaymentLimitInteractor_Factory implements Factory<SetPaymentLimitInteractor> {
    private final Provider<Logger> loggerProvider;

    /**
     * The wildcard accepts a provider of any CreditLimitRepository subtype, and its get() still
     * fits the interactor's CreditLimitRepository parameter.
     */
    private final Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider;

    public SetPaymentLimitInteractor_Factory(Provider<Logger> loggerProvider,
            Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.creditLimitRepositoryProvider = creditLimitRepositoryProvider;
    }

    public static SetPaymentLimitInteractor_Factory create(Provider<Logger> loggerProvider,
            Provider<? extends CreditLimitRepository> creditLimitRepositoryProvider) {
        // Only stores the providers; nothing is resolved until get().
        return new SetPaymentLimitInteractor_Factory(loggerProvider, creditLimitRepositoryProvider);
    }

    @Override
    public SetPaymentLimitInteractor get() {
        return new SetPaymentLimitInteractor(loggerProvider.get(), creditLimitRepositoryProvider.get());
    }
}
