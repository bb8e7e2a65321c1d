package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import ot.b_2;
import se.d_2;
import app.logging.Logger;
import xf.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListFactory implements d_2<GetMsisdnLevelPermissionsInteractor> {
    private final a_2<Logger> session;

    private final a_2<StreamProvider<b_2<Msisdn>>> listingSource;

    public PurchaseListFactory(a_2<Logger> session,
                               a_2<StreamProvider<b_2<Msisdn>>> listingSource) {
        this.session = session;
        this.listingSource = listingSource;
    }

    public static PurchaseListFactory create(a_2<Logger> session,
                                             a_2<StreamProvider<b_2<Msisdn>>> listingSource) {
        return new PurchaseListFactory(session, listingSource);
    }

    // Builds the interactor from ready values without resolving handles.
    public static GetMsisdnLevelPermissionsInteractor newInstance(Logger session,
        StreamProvider<b_2<Msisdn>> listingSource) {
        return new GetMsisdnLevelPermissionsInteractor(session, listingSource);
    }

    // Creates a new interactor on each call.
    @Override
    public GetMsisdnLevelPermissionsInteractor get() {
        GetMsisdnLevelPermissionsInteractor instance = newInstance(session.get(), listingSource.get());
        return instance;
    }
}
