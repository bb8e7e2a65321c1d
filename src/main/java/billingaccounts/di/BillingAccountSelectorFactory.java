/*
 * Builds BillingAccountSelector objects for Dagger's Factory contract from a Logger provider and a
 * provider of a stream of AccountItem.Msisdn values. The constructor and create only store the two
 * providers. Nothing is resolved until get, which pulls one value from each provider and hands
 * them to newInstance.
 */
package billingaccounts.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class BillingAccountSelectorFactory implements Factory<BillingAccountSelector> {

    /**
     * Resolved again on every get call, so the factory never keeps a resolved logger of its own.
     */
    private final Provider<Logger> clientProvider;

    private final Provider<StreamProvider<AccountItem.Msisdn>> sourceProvider;

    public BillingAccountSelectorFactory(Provider<Logger> clientProvider,
                                         Provider<StreamProvider<AccountItem.Msisdn>> sourceProvider) {
        this.clientProvider = clientProvider;
        this.sourceProvider = sourceProvider;
    }

    public static BillingAccountSelectorFactory create(Provider<Logger> clientProvider,
                                                       Provider<StreamProvider<AccountItem.Msisdn>> sourceProvider) {
        return new BillingAccountSelectorFactory(clientProvider, sourceProvider);
    }

    public static BillingAccountSelector newInstance(Logger client, StreamProvider<AccountItem.Msisdn> source) {
        return new BillingAccountSelector(client, source);
    }

    /**
     * Each call constructs a new selector. Whether the logger and stream are shared between
     * selectors depends only on what the providers return.
     */
    @Override
    public BillingAccountSelector get() {
        return newInstance(clientProvider.get(), sourceProvider.get());
    }
}
