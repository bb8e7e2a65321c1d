/*
 * The private constructor leaves create as the only entry. It builds one BankProviderModule from
 * the settings module, the logger provider and the preferences store provider. Each get() asks
 * that object for a SettingsRepository, so any caching belongs to the wrapped factory.
 */
package settings;

import app.bank.di.*;
import app.preferences.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The component's name for {@link BankProviderModule}: get() builds the same product, from the same providers.
 */
public final class SettingsModule_ProvideSettingsRepositoryFactory implements InstanceProvider<SettingsRepository> {
    private final BankProviderModule delegate;

    private SettingsModule_ProvideSettingsRepositoryFactory(BankProviderModule delegate) {
        this.delegate = delegate;
    }

    @Override
    public SettingsRepository get() {
        return delegate.get();
    }

    public static SettingsModule_ProvideSettingsRepositoryFactory create(SettingsModule module, Provider<Logger> loggerProvider, Provider<PreferencesStore> preferencesStoreProvider) {
        return new SettingsModule_ProvideSettingsRepositoryFactory(BankProviderModule.create(module, loggerProvider, preferencesStoreProvider));
    }
}
