/*
 * Holds one static forwarder and no state; the private constructor blocks instances.
 */
package creditlimitsettings;

/**
 * The collapsed payment limit page's name for creditsettings.GetCreditLimitSettingsInteractor_Factory
 * (the app-level settings stream over the credit limit repository).
 */
public final class CreditLimitSettingsInteractorFactory {
    private CreditLimitSettingsInteractorFactory() {
    }

    public static creditsettings.GetCreditLimitSettingsInteractor_Factory create(
            javax.inject.Provider<logging.Logger> loggerProvider,
            javax.inject.Provider<? extends creditlimit3.CreditLimitRepository> creditLimitRepositoryProvider) {
        // Both providers pass through untouched: the target's create takes the same wildcard
        // repository provider, so no cast is needed here.
        return creditsettings.GetCreditLimitSettingsInteractor_Factory.create(loggerProvider, creditLimitRepositoryProvider);
    }
}
