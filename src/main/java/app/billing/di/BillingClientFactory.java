/*
 * Builds HasDevicesPurchasesViewPermissionForAccountInteractor instances from a logger and a
 * BillingAccountsRepository, each held behind a provider. create stores the two providers. get
 * looks both up on every call and passes them positionally to newInstance, which constructs the
 * interactor. newInstance also serves callers that already hold the dependencies.
 */
package app.billing.di;

import app.billing2.BillingAccountsRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingClientFactory implements Factory<HasDevicesPurchasesViewPermissionForAccountInteractor> {
    private final Provider<Logger> session;

    private final Provider<BillingAccountsRepository> billingClient;

    public BillingClientFactory(Provider<Logger> session,
                                Provider<BillingAccountsRepository> billingClient) {
        this.session = session;
        this.billingClient = billingClient;
    }

    public static BillingClientFactory create(Provider<Logger> session,
                                              Provider<BillingAccountsRepository> billingClient) {
        return new BillingClientFactory(session, billingClient);
    }

    public static HasDevicesPurchasesViewPermissionForAccountInteractor newInstance(Logger session,
        BillingAccountsRepository billingClient) {
        return new HasDevicesPurchasesViewPermissionForAccountInteractor(session, billingClient);
    }

    @Override
    public HasDevicesPurchasesViewPermissionForAccountInteractor get() {
        // A new interactor is built on each call, and the factory keeps no reference to it
        // afterwards.
        HasDevicesPurchasesViewPermissionForAccountInteractor instance = newInstance(session.get(), billingClient.get());
        return instance;
    }
}
