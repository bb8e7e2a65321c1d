/*
 * Dagger Factory for MivaVikViewModel that collects twelve dependencies through Providers. These
 * are a Logger, streams of MivaVik and MivaVikLimits, a CompletableUseCase typed on
 * MivaVikSnapshot and two Interactors. The rest are a network-recovery listener, a
 * validation-exception handler, translations, an MSISDN validator, an error view and a country
 * code. get resolves every Provider in field order and passes the values through provideInstance
 * to the view model constructor, so each call creates a new view model.
 */
package qualatia;

import app.mivavik.MivaVikLimits;
import app.validation.PropertyValidationExceptionHandler;
import app.countrycode.CountryCode;
import app.dashboard2.ErrorView;
import app.feature.module.TranslationsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.Logger;

import msisdn.MsisdnValidator;

import network.NetworkRecoverListener;

import app.usecases.CompletableUseCase;
import app.usecases.Interactor;
import app.usecases.StreamProvider;

/**
 * Factory for creating instances of MivaVikViewModel.
 */
public final class ScreenViewModelProvider implements Factory<MivaVikViewModel> {

    private final Provider<Logger> clientProvider;

    /**
     * Feeds the getMivaVikInteractor argument, the MivaVik stream.
     */
    private final Provider<StreamProvider<MivaVik>> userProvider;

    /**
     * Feeds getMivaVikLimitsInteractor, the MivaVikLimits stream.
     */
    private final Provider<StreamProvider<MivaVikLimits>> productsProvider;

    /**
     * Feeds putMivaVikInteractor, a CompletableUseCase typed on MivaVikSnapshot.
     */
    private final Provider<CompletableUseCase<MivaVikSnapshot>> navigatorProvider;

    /**
     * Feeds refreshMivaVikInteractor; it must stay before preferencesProvider in every argument
     * list because both share the Interactor type.
     */
    private final Provider<Interactor> resourcesProvider;

    /**
     * Feeds disableMivaVikInteractor, the second of the two same-typed Interactors.
     */
    private final Provider<Interactor> preferencesProvider;

    /**
     * Feeds networkStateProvider.
     */
    private final Provider<NetworkRecoverListener> paymentsProvider;

    /**
     * Feeds trackMivaVikInteractor.
     */
    private final Provider<PropertyValidationExceptionHandler> analyticsProvider;

    /**
     * Feeds dynamicConfig.
     */
    private final Provider<TranslationsProvider> tariffsProvider;

    /**
     * Feeds modelMapper, an MsisdnValidator.
     */
    private final Provider<MsisdnValidator> mapperProvider;

    /**
     * Feeds errorPresenter.
     */
    private final Provider<ErrorView> eventsProvider;

    /**
     * Feeds dispatcher, a CountryCode.
     */
    private final Provider<CountryCode> dispatcherProvider;

    public ScreenViewModelProvider(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<MivaVik>> userProvider,
            Provider<StreamProvider<MivaVikLimits>> productsProvider,
            Provider<CompletableUseCase<MivaVikSnapshot>> navigatorProvider,
            Provider<Interactor> resourcesProvider,
            Provider<Interactor> preferencesProvider,
            Provider<NetworkRecoverListener> paymentsProvider,
            Provider<PropertyValidationExceptionHandler> analyticsProvider,
            Provider<TranslationsProvider> tariffsProvider,
            Provider<MsisdnValidator> mapperProvider,
            Provider<ErrorView> eventsProvider,
            Provider<CountryCode> dispatcherProvider
    ) {
        // Assignments only: no Provider is invoked and none is null-checked, so a missing binding
        // shows up as a NullPointerException in get.
        this.clientProvider = clientProvider;
        this.userProvider = userProvider;
        this.productsProvider = productsProvider;
        this.navigatorProvider = navigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.paymentsProvider = paymentsProvider;
        this.analyticsProvider = analyticsProvider;
        this.tariffsProvider = tariffsProvider;
        this.mapperProvider = mapperProvider;
        this.eventsProvider = eventsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Same argument order as the constructor; resources then preferences are the two
     * Provider<Interactor> parameters, and a reorder could swap them without a compile error.
     */
    public static ScreenViewModelProvider create(
            Provider<Logger> clientProvider,
            Provider<StreamProvider<MivaVik>> userProvider,
            Provider<StreamProvider<MivaVikLimits>> productsProvider,
            Provider<CompletableUseCase<MivaVikSnapshot>> navigatorProvider,
            Provider<Interactor> resourcesProvider,
            Provider<Interactor> preferencesProvider,
            Provider<NetworkRecoverListener> paymentsProvider,
            Provider<PropertyValidationExceptionHandler> analyticsProvider,
            Provider<TranslationsProvider> tariffsProvider,
            Provider<MsisdnValidator> mapperProvider,
            Provider<ErrorView> eventsProvider,
            Provider<CountryCode> dispatcherProvider
    ) {
        return new ScreenViewModelProvider(
                clientProvider, userProvider, productsProvider, navigatorProvider, resourcesProvider, preferencesProvider,
                paymentsProvider, analyticsProvider, tariffsProvider, mapperProvider, eventsProvider, dispatcherProvider
        );
    }

    /**
     * The field names here do not match their roles, so follow the parameter names. The parameter
     * order is positional and must match the MivaVikViewModel constructor. The two Interactor
     * arguments, refresh then disable, have the same type, so a swap would compile silently.
     */
    public static MivaVikViewModel provideInstance(
            Logger client,
            StreamProvider<MivaVik> getMivaVikInteractor,
            StreamProvider<MivaVikLimits> getMivaVikLimitsInteractor,
            CompletableUseCase<MivaVikSnapshot> putMivaVikInteractor,
            Interactor refreshMivaVikInteractor,
            Interactor disableMivaVikInteractor,
            NetworkRecoverListener networkStateProvider,
            PropertyValidationExceptionHandler trackMivaVikInteractor,
            TranslationsProvider dynamicConfig,
            MsisdnValidator modelMapper,
            ErrorView errorPresenter,
            CountryCode dispatcher
    ) {
        // Arguments are forwarded unchanged; this method adds no defaults, checks or wrapping.
        return new MivaVikViewModel(
                client, getMivaVikInteractor, getMivaVikLimitsInteractor, putMivaVikInteractor,
                refreshMivaVikInteractor, disableMivaVikInteractor, networkStateProvider,
                trackMivaVikInteractor, dynamicConfig, modelMapper, errorPresenter, dispatcher
        );
    }

    /**
     * Satisfies javax.inject.Provider.get, which Dagger's Factory extends.
     */
    @Override
    public MivaVikViewModel get() {
        // Each get fetches all twelve dependencies, left to right, before the constructor runs; an
        // exception from any Provider leaves no partially built view model.
        return provideInstance(
                clientProvider.get(),
                userProvider.get(),
                productsProvider.get(),
                navigatorProvider.get(),
                resourcesProvider.get(),
                preferencesProvider.get(),
                paymentsProvider.get(),
                analyticsProvider.get(),
                tariffsProvider.get(),
                mapperProvider.get(),
                eventsProvider.get(),
                dispatcherProvider.get()
        );
    }
}
