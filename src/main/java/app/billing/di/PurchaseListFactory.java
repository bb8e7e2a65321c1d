/*
 * Builds GetMsisdnLevelPermissionsInteractor instances from a logger and a stream provider of
 * Option-wrapped Msisdn values. The providers stored by the constructor or create are resolved on
 * every get call. The results go to newInstance, which constructs the interactor.
 */
package app.billing.di;

import app.usecases.StreamProvider;
import lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn;
import option.Option;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseListFactory implements Factory<GetMsisdnLevelPermissionsInteractor> {
    private final Provider<Logger> session;

    // The items are Option-wrapped Msisdn values, unlike the bare Msisdn stream that
    // BillingStateFactory takes, so the two stream types are separate dependencies.
    private final Provider<StreamProvider<Option<Msisdn>>> listingSource;

    public PurchaseListFactory(Provider<Logger> session,
                               Provider<StreamProvider<Option<Msisdn>>> listingSource) {
        this.session = session;
        this.listingSource = listingSource;
    }

    public static PurchaseListFactory create(Provider<Logger> session,
                                             Provider<StreamProvider<Option<Msisdn>>> listingSource) {
        return new PurchaseListFactory(session, listingSource);
    }

    public static GetMsisdnLevelPermissionsInteractor newInstance(Logger session,
        StreamProvider<Option<Msisdn>> listingSource) {
        return new GetMsisdnLevelPermissionsInteractor(session, listingSource);
    }

    @Override
    public GetMsisdnLevelPermissionsInteractor get() {
        // No caching happens here, so each call builds a new interactor.
        GetMsisdnLevelPermissionsInteractor instance = newInstance(session.get(), listingSource.get());
        return instance;
    }
}
