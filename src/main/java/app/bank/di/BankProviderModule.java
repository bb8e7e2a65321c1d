/*
 * Supplies a SettingsRepository by calling SettingsModule.createSettingsRepository with a Logger
 * and a PreferencesStore, both pulled from their Providers on each get. The result passes through
 * Preconditions.checkNotNull, so a null repository from the module throws here instead of failing
 * later.
 */
package app.bank.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import app.preferences.PreferencesStore;

public final class BankProviderModule implements Factory<SettingsRepository> {

    private final SettingsModule module;

    private final Provider<Logger> loggerProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;

    public BankProviderModule(
            SettingsModule module,
            Provider<Logger> loggerProvider,
            Provider<PreferencesStore> preferencesStoreProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    public static BankProviderModule create(
            SettingsModule module,
            Provider<Logger> loggerProvider,
            Provider<PreferencesStore> preferencesStoreProvider) {
        return new BankProviderModule(module, loggerProvider, preferencesStoreProvider);
    }

    /**
     * Static form taking resolved values. The module instance decides how the repository is built;
     * this method only rejects a null result.
     */
    public static SettingsRepository provideSettingsRepository(SettingsModule instance, Logger logger, PreferencesStore preferencesStore) {
        return Preconditions.checkNotNull(instance.createSettingsRepository(logger, preferencesStore));
    }

    @Override
    public SettingsRepository get() {
        // The Logger is resolved before the PreferencesStore, following argument order, and each
        // call may yield a different repository.
        return provideSettingsRepository(module, loggerProvider.get(), preferencesStoreProvider.get());
    }
}
