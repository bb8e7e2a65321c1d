/*
 * Forwards every get() to one ContextProviderModule, which create builds from the settings module
 * and the context and logger providers. Whether each call gives a new or a shared PreferencesStore
 * is decided there. The constructor is private, so create is the only way to obtain an instance.
 */
package settings;

import android.content.Context;
import app.bank.di.*;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The component's name for {@link ContextProviderModule}: get() builds the same product, from the same providers.
 */
public final class SettingsModule_ProvidePreferencesStoreFactory implements InstanceProvider<PreferencesStore> {
    private final ContextProviderModule delegate;

    private SettingsModule_ProvidePreferencesStoreFactory(ContextProviderModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public PreferencesStore get() {
        return delegate.get();
    }

    public static SettingsModule_ProvidePreferencesStoreFactory create(SettingsModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new SettingsModule_ProvidePreferencesStoreFactory(ContextProviderModule.create(module, contextProvider, loggerProvider));
    }
}
