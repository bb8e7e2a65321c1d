/*
 * Dagger factory for the devices-on-lease view model, fed by a logger, translations, a
 * validation-exception handler, an error view and a stream of optional BeltaNex lists.
 */
package app.providers;

import java.util.ArrayList;

import app.dashboard2.ErrorView;
import app.beltanex.BeltaNex;
import app.feature.module.TranslationsProvider;
import logging.Logger;
import app.usecases.StreamProvider;
import app.validation.PropertyValidationExceptionHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new VelbeNexDevicesOnLeaseViewModel for every get; dependencies come from the
 * providers each time.
 */
public final class ProviderFactory implements Factory<VelbeNexDevicesOnLeaseViewModel> {
    /**
     * The five providers are kept in constructor order: logger, translations, validation handler,
     * error view, BeltaNex list stream; get passes them on in that same order.
     */
    private final Provider<Logger> serviceProvider;
    private final Provider<TranslationsProvider> sessionProvider;
    private final Provider<PropertyValidationExceptionHandler> tokenProvider;
    private final Provider<ErrorView> userProvider;
    private final Provider<StreamProvider<option.Option<ArrayList<BeltaNex>>>> listProvider;

    public ProviderFactory(Provider<Logger> serviceProvider, Provider<TranslationsProvider> sessionProvider, Provider<PropertyValidationExceptionHandler> tokenProvider, Provider<ErrorView> userProvider, Provider<StreamProvider<option.Option<ArrayList<BeltaNex>>>> listProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.userProvider = userProvider;
        this.listProvider = listProvider;
    }

    public static ProviderFactory create(Provider<Logger> serviceProvider, Provider<TranslationsProvider> sessionProvider, Provider<PropertyValidationExceptionHandler> tokenProvider, Provider<ErrorView> userProvider, Provider<StreamProvider<option.Option<ArrayList<BeltaNex>>>> listProvider) {
        return new ProviderFactory(serviceProvider, sessionProvider, tokenProvider, userProvider, listProvider);
    }

    /**
     * Static path for callers that already hold the five dependencies; the arguments reach the
     * view model constructor unchanged and in the same order.
     */
    public static VelbeNexDevicesOnLeaseViewModel newInstance(Logger service, TranslationsProvider session, PropertyValidationExceptionHandler token, ErrorView user, StreamProvider<option.Option<ArrayList<BeltaNex>>> list) {
        return new VelbeNexDevicesOnLeaseViewModel(service, session, token, user, list);
    }

    /**
     * Providers are read in field order on each call, so a provider that creates new objects
     * yields new dependencies for each view model.
     */
    @Override public VelbeNexDevicesOnLeaseViewModel get() {
        return newInstance(serviceProvider.get(), sessionProvider.get(), tokenProvider.get(), userProvider.get(), listProvider.get());
    }
}
