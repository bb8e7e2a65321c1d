/*
 * A static forwarder: create hands eight providers unchanged to RepositoryFactory.create and
 * returns that factory, without calling any provider itself. The private constructor keeps the
 * class from being instantiated.
 */
package businessmanager;

/**
 * The component's name for app.injection2.RepositoryFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class BusinessManagerStoreFactory {
    private BusinessManagerStoreFactory() {
    }

    /**
     * The inputs cover logging, navigation, validation errors, the user's language stream, the
     * selected billing account stream, text formatting, a business-manager lookup by string, and
     * translations. They are passed on in exactly this order.
     */
    public static app.injection2.RepositoryFactory create(
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<app.analytics.Navigator> navigatorProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> exceptionHandlerProvider,
            javax.inject.Provider<app.usecases.StreamProvider<app.user.AppUser.UserLanguage>> userLanguageProvider,
            javax.inject.Provider<app.usecases.StreamProvider<lv.bite.manabite.data.repositories.billingaccountsrepository.BillingAccounts.AccountItem>> selectedBillingAccountProvider,
            javax.inject.Provider<app.format.TextFormatter> textFormatterProvider,
            javax.inject.Provider<app.usecases.StreamUseCase<java.lang.String, app.customersupport.businessmanager.CustomerSupportBusinessManager>> businessManagerProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> translationsProvider) {
        return app.injection2.RepositoryFactory.create(loggerProvider, navigatorProvider, exceptionHandlerProvider, userLanguageProvider, selectedBillingAccountProvider, textFormatterProvider, businessManagerProvider, translationsProvider);
    }
}
