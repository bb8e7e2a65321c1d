package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingStateFactory implements d_2<HasDevicesPurchasesViewPermissionInteractor> {
    private final a_2<Logger> session;

    // Despite the plural name, this streams single AccountItem values.
    private final a_2<StreamProvider<AccountItem>> billingAccountsSource;

    // Streams Msisdn values; easy to confuse with the field above by name.
    private final a_2<StreamProvider<Msisdn>> billingAccountSource;

    private final a_2<StreamProvider<Boolean>> booleanSource;

    public BillingStateFactory(a_2<Logger> session,
                               a_2<StreamProvider<AccountItem>> billingAccountsSource,
                               a_2<StreamProvider<Msisdn>> billingAccountSource,
                               a_2<StreamProvider<Boolean>> booleanSource) {
        this.session = session;
        this.billingAccountsSource = billingAccountsSource;
        this.billingAccountSource = billingAccountSource;
        this.booleanSource = booleanSource;
    }

    public static BillingStateFactory create(a_2<Logger> session,
                                             a_2<StreamProvider<AccountItem>> billingAccountsSource,
                                             a_2<StreamProvider<Msisdn>> billingAccountSource,
                                             a_2<StreamProvider<Boolean>> booleanSource) {
        return new BillingStateFactory(session, billingAccountsSource, billingAccountSource, booleanSource);
    }

    // Argument order must match the interactor constructor: account, msisdn, then boolean stream.
    public static HasDevicesPurchasesViewPermissionInteractor newInstance(Logger session,
        StreamProvider<AccountItem> billingAccountsSource,
        StreamProvider<Msisdn> billingAccountSource, StreamProvider<Boolean> booleanSource) {
        return new HasDevicesPurchasesViewPermissionInteractor(session, billingAccountsSource, billingAccountSource, booleanSource);
    }

    // Creates a new interactor on each call, resolving handles in field order.
    @Override
    public HasDevicesPurchasesViewPermissionInteractor get() {
        HasDevicesPurchasesViewPermissionInteractor instance = newInstance(session.get(), billingAccountsSource.get(), billingAccountSource.get(), booleanSource.get());
        return instance;
    }
}
