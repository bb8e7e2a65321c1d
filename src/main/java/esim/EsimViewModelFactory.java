/*
 * A static-only alias that passes eleven providers unchanged to RegisterModelFactory.create and
 * returns the factory it builds. No provider's get() is called here.
 */
package esim;

/**
 * The component's name for app.injection5.RegisterModelFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class EsimViewModelFactory {
    private EsimViewModelFactory() {
    }

    /**
     * schedulerProvider and analyticsProvider are both Provider<Interactor>, so only their
     * position keeps them apart. Swapping them still compiles but wires the wrong interactor. The
     * order of all arguments must follow RegisterModelFactory.create.
     */
    public static app.injection5.RegisterModelFactory create(
            javax.inject.Provider<logging.Logger> vpApi,
            javax.inject.Provider<app.usecases.StreamProvider<app.injection5.NumberDuplicate>> sessionProvider,
            javax.inject.Provider<msisdn.MsisdnValidator> repositoryProvider,
            javax.inject.Provider<app.usecases.Interactor> schedulerProvider,
            javax.inject.Provider<app.usecases.CompletableUseCase<java.lang.String>> stringsProvider,
            javax.inject.Provider<app.feature.module.TranslationsProvider> navigatorProvider,
            javax.inject.Provider<app.usecases.Interactor> analyticsProvider,
            javax.inject.Provider<app.validation.PropertyValidationExceptionHandler> tariffProvider,
            javax.inject.Provider<app.format.TextFormatter> userProvider,
            javax.inject.Provider<app.countrycode.CountryCode> configProvider,
            javax.inject.Provider<app.dashboard2.ErrorView> resourceProvider) {
        return app.injection5.RegisterModelFactory.create(vpApi, sessionProvider, repositoryProvider, schedulerProvider, stringsProvider, navigatorProvider, analyticsProvider, tariffProvider, userProvider, configProvider, resourceProvider);
    }
}
