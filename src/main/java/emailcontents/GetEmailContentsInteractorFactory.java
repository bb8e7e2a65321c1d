/*
 * A static-only alias that passes eight providers to BillingViewModelFactory.create and returns
 * the factory it builds. No provider's get() is called here.
 */
package emailcontents;

/**
 * The component's name for app.factories.BillingViewModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetEmailContentsInteractorFactory {
    private GetEmailContentsInteractorFactory() {
    }

    /**
     * Three parameters share the type Provider<EmailContentsProvider>, so only their position
     * tells the Lt, Lv and Ru contents apart. Swapping two of them still compiles, but
     * BillingViewModelFactory then receives the wrong contents provider.
     */
    public static app.factories.BillingViewModelFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.usecases.StreamProvider<app.user.AppUser.UserLanguage>> userLanguageProvider,
            javax.inject.Provider<app.usecases.StreamProvider<java.lang.Boolean>> isSingleNumberProvider,
            javax.inject.Provider<app.factories.EmailContentsProvider> emailContentsForLtProvider,
            javax.inject.Provider<app.factories.EmailContentsProvider> emailContentsForLvProvider,
            javax.inject.Provider<app.factories.EmailContentsProvider> emailContentsForRuProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem.Msisdn>> selectedMsisdnProvider,
            javax.inject.Provider<app.user2.UserRepository> userRepositoryProvider) {
        // Arguments go on in declared order, which has to match BillingViewModelFactory.create's
        // parameter list.
        return app.factories.BillingViewModelFactory.create(contextProvider, userLanguageProvider, isSingleNumberProvider, emailContentsForLtProvider, emailContentsForLvProvider, emailContentsForRuProvider, selectedMsisdnProvider, userRepositoryProvider);
    }
}
