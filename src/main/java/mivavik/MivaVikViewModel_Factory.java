/*
 * Static-only holder whose create forwards twelve providers, unread, to
 * qualatia.ScreenViewModelProvider.create and returns its result. They are a logger, streams of
 * qualatia.MivaVik and of MivaVikLimits, a completable use case taking a MivaVikSnapshot, two
 * Interactor providers, a NetworkRecoverListener, a PropertyValidationExceptionHandler, a
 * TranslationsProvider, a MsisdnValidator, an ErrorView and a CountryCode.
 */
package mivavik;

/**
 * The component's name for qualatia.ScreenViewModelProvider: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class MivaVikViewModel_Factory {
    private MivaVikViewModel_Factory() {
    }

    public static qualatia.ScreenViewModelProvider create(
            javax.inject.Provider<logging.Logger> clientProvider,
            javax.inject.Provider<app.usecases.StreamProvider<qualatia.MivaVik>> userProvider,
            javax.inject.Provider<app.usecases.StreamProvider<app.mivavik.MivaVikLimits>> productsProvider,
            javax.inject.Provider<app.usecases.CompletableUseCase<qualatia.MivaVikSnapshot>> navigatorProvider,
            javax.inject.Provider<app.usecases.Interactor> resourcesProvider,
            javax.inject.Provider<app.usecases.Interactor> preferencesProvider,
            javax.inject.Provider<network.NetworkRecoverListener> paymentsProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> analyticsProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> tariffsProvider,
            javax.inject.Provider<msisdn.MsisdnValidator> mapperProvider,
            javax.inject.Provider<app.dashboard2.ErrorView> eventsProvider,
            javax.inject.Provider<app.countrycode.CountryCode> dispatcherProvider) {
        // The two Interactor providers share a type, so swapping them would still compile; they
        // must stay fifth and sixth, as here.
        return qualatia.ScreenViewModelProvider.create(clientProvider, userProvider, productsProvider, navigatorProvider, resourcesProvider, preferencesProvider, paymentsProvider, analyticsProvider, tariffsProvider, mapperProvider, eventsProvider, dispatcherProvider);
    }
}
