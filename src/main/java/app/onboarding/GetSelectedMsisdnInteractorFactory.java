/*
 * Stores a logger provider and a repository provider and combines them in get into a new
 * GetSelectedMsisdnInteractor, whose stream is built from that repository's account lists. Nothing
 * is resolved until get is called.
 */
package app.onboarding;

import app.billing2.BillingAccountsRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

/**
 * Builds GetSelectedMsisdnInteractor from a logger and the BillingAccountsRepository.
 */
public final class GetSelectedMsisdnInteractorFactory implements Factory<GetSelectedMsisdnInteractor> {

    private final Provider<Logger> loggerProvider;
    /**
     * The wildcard lets a provider of any BillingAccountsRepository subtype be passed without a
     * cast.
     */
    private final Provider<? extends BillingAccountsRepository> repositoryProvider;

    public GetSelectedMsisdnInteractorFactory(Provider<Logger> loggerProvider,
                                              Provider<? extends BillingAccountsRepository> repositoryProvider) {
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSelectedMsisdnInteractorFactory create(Provider<Logger> loggerProvider,
                                                            Provider<? extends BillingAccountsRepository> repositoryProvider) {
        return new GetSelectedMsisdnInteractorFactory(loggerProvider, repositoryProvider);
    }

    @Override
    public GetSelectedMsisdnInteractor get() {
        // Each call returns a distinct interactor.
        return new GetSelectedMsisdnInteractor(loggerProvider.get(), repositoryProvider.get());
    }
}
