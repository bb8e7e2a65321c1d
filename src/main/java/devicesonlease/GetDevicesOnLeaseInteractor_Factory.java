/*
 * Forwards create(...) to app.beltanex.BillingViewModelFactory.create with all eight providers in
 * the same order. Only the repository provider needs work, since it arrives with a wildcard type.
 * The class holds no state and cannot be instantiated.
 */
package devicesonlease;

/**
 * The component's name for app.beltanex.BillingViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetDevicesOnLeaseInteractor_Factory {
    private GetDevicesOnLeaseInteractor_Factory() {
    }

    public static app.beltanex.BillingViewModelFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> clockProvider,
            javax.inject.Provider<? extends app.fenrofen.DevicesOnLeaseRepository> clientProvider,
            javax.inject.Provider<io.reactivex.functions.Function3<app.feature.module.TranslationsMap, app.user.AppUser.UserLanguage, option.Option<app.fenrofen.DevicesOnLeaseEntity>, option.Option<java.util.ArrayList<app.beltanex.BeltaNex>>>> stateProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> purchaseProvider,
            javax.inject.Provider<app.usecases.StreamProvider<app.user.AppUser.UserLanguage>> productProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> enabledProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> visibleProvider) {
        // The unchecked cast turns Provider<? extends DevicesOnLeaseRepository> into
        // Provider<DevicesOnLeaseRepository>, which holds for reading because any subtype instance
        // is still a DevicesOnLeaseRepository. enabledProvider and visibleProvider share one type,
        // so swapping them would still compile; keep their order aligned with the target
        // signature.
        return app.beltanex.BillingViewModelFactory.create(contextProvider, clockProvider, (javax.inject.Provider<app.fenrofen.DevicesOnLeaseRepository>) clientProvider, stateProvider, purchaseProvider, productProvider, enabledProvider, visibleProvider);
    }
}
