/*
 * The class holds only a static forwarder to app.blocking.BillingScreenFactory.create, which it
 * passes its ten providers.
 */
package app.blocking;

/**
 * The component's name for app.blocking.BillingScreenFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class BlockingViewModelFactory {
    private BlockingViewModelFactory() {
    }

    /**
     * stringProvider and tokenProvider have the same type, CompletableUseCase<String>, so the
     * compiler cannot catch them being swapped. Their position in the forwarding call alone
     * decides which use case the screen factory receives in each slot.
     */
    public static app.blocking.BillingScreenFactory create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<app.blocking.ServiceBlocking>> stateProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> prefsProvider,
            javax.inject.Provider<network.NetworkRecoverListener> serviceProvider,
            javax.inject.Provider<app.usecases.CompletableUseCase<java.lang.String>> stringProvider,
            javax.inject.Provider<app.usecases.CompletableUseCase<java.lang.String>> tokenProvider,
            javax.inject.Provider<app.usecases.SingleUseCase<java.lang.String, java.lang.String>> mapProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> cacheProvider,
            javax.inject.Provider<app.dashboard2.ErrorView> repositoryProvider,
            javax.inject.Provider<app.format.TextFormatter> sessionProvider) {
        // The arguments go through unchanged and in declaration order; nothing is resolved here.
        return app.blocking.BillingScreenFactory.create(clientProvider, stateProvider, prefsProvider, serviceProvider, stringProvider, tokenProvider, mapProvider, cacheProvider, repositoryProvider, sessionProvider);
    }
}
