/*
 * Builds HasDevicesPurchasesViewPermissionInteractor instances from four dependencies: a logger, a
 * stream provider of account items, one of Msisdn values and one of Boolean values. Each is held
 * as a provider. get resolves all four on every call and passes them to newInstance, which
 * forwards them unchanged to the interactor constructor. create is a static shortcut for the
 * constructor.
 */
package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingStateFactory implements Factory<HasDevicesPurchasesViewPermissionInteractor> {
    private final Provider<Logger> session;

    private final Provider<StreamProvider<AccountItem>> billingAccountsSource;

    // Distinct from billingAccountsSource above, since this one supplies Msisdn values rather than
    // whole account items.
    private final Provider<StreamProvider<Msisdn>> billingAccountSource;

    private final Provider<StreamProvider<Boolean>> booleanSource;

    public BillingStateFactory(Provider<Logger> session,
                               Provider<StreamProvider<AccountItem>> billingAccountsSource,
                               Provider<StreamProvider<Msisdn>> billingAccountSource,
                               Provider<StreamProvider<Boolean>> booleanSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
        this.billingAccountSource = billingAccountSource;
        this.booleanSource = booleanSource;
    }

    public static BillingStateFactory create(Provider<Logger> session,
                                             Provider<StreamProvider<AccountItem>> billingAccountsSource,
                                             Provider<StreamProvider<Msisdn>> billingAccountSource,
                                             Provider<StreamProvider<Boolean>> booleanSource) {
        return new BillingStateFactory(session, billingAccountsSource, billingAccountSource, booleanSource);
    }

    public static HasDevicesPurchasesViewPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource,
        StreamProvider<Msisdn> billingAccountSource, StreamProvider<Boolean> booleanSource) {
        // Arguments are forwarded in the order the interactor constructor declares them. The
        // factory adds no checks, so a null argument reaches the interactor as is.
        return new HasDevicesPurchasesViewPermissionInteractor(session, billingAccountsSource, billingAccountSource, booleanSource);
    }

    @Override
    public HasDevicesPurchasesViewPermissionInteractor get() {
        // The four provider lookups happen left to right, once per call, so each new interactor is
        // backed by four fresh lookups.
        HasDevicesPurchasesViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get(), billingAccountSource.get(), booleanSource.get());
        return instance;
    }
}
