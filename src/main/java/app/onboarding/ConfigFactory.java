/*
 * Builds a GetSelectedBillingAccountInteractor for Dagger from a Logger provider and a
 * BillingAccountsRepository provider, resolving both only when get() is called and passing them to
 * newInstance in that order.
 */
package app.onboarding;

import app.billing2.BillingAccountsRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<GetSelectedBillingAccountInteractor> {

    private final Provider<Logger> contextProvider;
    /**
     * Supplies the BillingAccountsRepository given as the interactor's second argument.
     */
    private final Provider<BillingAccountsRepository> storageProvider;

    public ConfigFactory(Provider<Logger> contextProvider,
                                          Provider<BillingAccountsRepository> storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static ConfigFactory create(Provider<Logger> contextProvider,
                                                        Provider<BillingAccountsRepository> storageProvider) {
        return new ConfigFactory(contextProvider, storageProvider);
    }

    public static GetSelectedBillingAccountInteractor newInstance(Logger context, BillingAccountsRepository billingAccountsRepository) {
        return new GetSelectedBillingAccountInteractor(context, billingAccountsRepository);
    }

    @Override
    public GetSelectedBillingAccountInteractor get() {
        // Resolves the Logger provider first, then the repository, and returns a new interactor on
        // every call.
        return newInstance(contextProvider.get(), storageProvider.get());
    }
}
