/*
 * Dagger Factory that assembles BanklinkAuthorizeViewModel from six dependencies: a Logger, a
 * TranslationsProvider, a PropertyValidationExceptionHandler, an EndpointsProvider, and the
 * InitBanklinkInteractor and BanklinkLoginInteractor types that BankSelectDataFactory and
 * BankSelectPresenterFactory can build. Each get() resolves all six Providers and passes them to
 * provideInstance, so the view model is new per call unless a Provider itself caches.
 */
package app.banklink2;

import app.feature.module.TranslationsProvider;

import app.factory.EndpointsProvider;

import logging.Logger;

import app.validation.PropertyValidationExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSelectStateFactory implements Factory<BanklinkAuthorizeViewModel> {
    private final Provider<Logger> dataProvider;

    private final Provider<TranslationsProvider> itemsProvider;

    private final Provider<InitBanklinkInteractor> settingsProvider;

    private final Provider<PropertyValidationExceptionHandler> selectorProvider;

    private final Provider<BanklinkLoginInteractor> filterProvider;

    private final Provider<EndpointsProvider> resourcesProvider;

    /**
     * Field names do not describe their types: settingsProvider holds the init interactor and
     * filterProvider the login interactor, so match by type when changing this wiring.
     */
    public BankSelectStateFactory(
            Provider<Logger> dataProvider,
            Provider<TranslationsProvider> itemsProvider,
            Provider<InitBanklinkInteractor> settingsProvider,
            Provider<PropertyValidationExceptionHandler> selectorProvider,
            Provider<BanklinkLoginInteractor> filterProvider,
            Provider<EndpointsProvider> resourcesProvider) {
        this.dataProvider = dataProvider;
        this.itemsProvider = itemsProvider;
        this.settingsProvider = settingsProvider;
        this.selectorProvider = selectorProvider;
        this.filterProvider = filterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static BankSelectStateFactory create(
            Provider<Logger> dataProvider,
            Provider<TranslationsProvider> itemsProvider,
            Provider<InitBanklinkInteractor> settingsProvider,
            Provider<PropertyValidationExceptionHandler> selectorProvider,
            Provider<BanklinkLoginInteractor> filterProvider,
            Provider<EndpointsProvider> resourcesProvider) {
        return new BankSelectStateFactory(dataProvider, itemsProvider, settingsProvider, selectorProvider, filterProvider, resourcesProvider);
    }

    public static BanklinkAuthorizeViewModel provideInstance(Logger data, TranslationsProvider items, InitBanklinkInteractor settings, PropertyValidationExceptionHandler selector, BanklinkLoginInteractor filter, EndpointsProvider resources) {
        return new BanklinkAuthorizeViewModel(data, items, settings, selector, filter, resources);
    }


    @Override
    public BanklinkAuthorizeViewModel get() {
        // Resolution follows the constructor order of logger, translations, init interactor,
        // exception handler, login interactor and endpoints; if any Provider throws, no view model
        // is built.
        return provideInstance(dataProvider.get(), itemsProvider.get(), settingsProvider.get(), selectorProvider.get(), filterProvider.get(), resourcesProvider.get());
    }
}
