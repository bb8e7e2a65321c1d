/*
 * Supplies a PreferencesStore by calling SettingsModule.createPreferencesStore with an Android
 * Context and a Logger, both taken from their Providers on every get. Preconditions.checkNotNull
 * makes a null store from the module throw at once.
 */
package app.bank.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import app.preferences.PreferencesStore;

public final class ContextProviderModule implements Factory<PreferencesStore> {

    private final SettingsModule module;

    private final Provider<android.content.Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    public ContextProviderModule(SettingsModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ContextProviderModule create(SettingsModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new ContextProviderModule(module, contextProvider, loggerProvider);
    }

    /**
     * Static form taking resolved values. It creates nothing itself and adds only the null check
     * on the module's result.
     */
    public static PreferencesStore providePreferencesStore(SettingsModule instance, Context context, Logger logger) {
        return Preconditions.checkNotNull(instance.createPreferencesStore(context, logger));
    }

    @Override
    public PreferencesStore get() {
        // Resolves the Context before the Logger, then delegates to the static method above.
        return providePreferencesStore(module, contextProvider.get(), loggerProvider.get());
    }
}
