package app.billing.di;

import app.billing2.BillingAccountsRepository;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingClientFactory implements d_2<HasDevicesPurchasesViewPermissionForAccountInteractor> {
    private final a_2<Logger> session;

    private final a_2<BillingAccountsRepository> billingClient;

    public BillingClientFactory(a_2<Logger> session,
                                a_2<BillingAccountsRepository> billingClient) {
        this.session = session;
        this.billingClient = billingClient;
    }

    public static BillingClientFactory create(a_2<Logger> session,
                                              a_2<BillingAccountsRepository> billingClient) {
        return new BillingClientFactory(session, billingClient);
    }

    // Builds the interactor from ready values without resolving handles.
    public static HasDevicesPurchasesViewPermissionForAccountInteractor newInstance(Logger session,
        BillingAccountsRepository billingClient) {
        return new HasDevicesPurchasesViewPermissionForAccountInteractor(session, billingClient);
    }

    // Creates a new interactor on each call.
    @Override
    public HasDevicesPurchasesViewPermissionForAccountInteractor get() {
        HasDevicesPurchasesViewPermissionForAccountInteractor instance = newInstance(session.get(), billingClient.get());
        return instance;
    }
}
