/*
 * Dagger factory that builds a new MaintenanceViewModel on each get from a logger, a
 * maintenance-status stream provider and a translations provider, each fetched from its own
 * Provider at that moment.
 */
package app.maintenance;

import app.feature.module.TranslationsProvider;
import logging.Logger;
import app.usecases.StreamProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<MaintenanceViewModel> {
    private final Provider<Logger> serviceProvider;
    private final Provider<StreamProvider<MaintenanceStatus>> listProvider;
    private final Provider<TranslationsProvider> settingsProvider;

    public ConfigFactory(Provider<Logger> serviceProvider, Provider<StreamProvider<MaintenanceStatus>> listProvider, Provider<TranslationsProvider> settingsProvider) {
        this.serviceProvider = serviceProvider;
        this.listProvider = listProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConfigFactory create(Provider<Logger> serviceProvider, Provider<StreamProvider<MaintenanceStatus>> listProvider, Provider<TranslationsProvider> settingsProvider) {
        return new ConfigFactory(serviceProvider, listProvider, settingsProvider);
    }

    /**
     * Arguments reach the MaintenanceViewModel constructor in this exact order: logger, status
     * stream, translations.
     */
    public static MaintenanceViewModel newInstance(Logger service, StreamProvider<MaintenanceStatus> list, TranslationsProvider settings) {
        return new MaintenanceViewModel(service, list, settings);
    }

    /**
     * Each call reads all three providers again, so whether dependencies are shared is decided by
     * those providers, not here.
     */
    @Override public MaintenanceViewModel get() {
        return newInstance(serviceProvider.get(), listProvider.get(), settingsProvider.get());
    }
}
