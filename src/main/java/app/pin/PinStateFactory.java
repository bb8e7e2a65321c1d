/*
 * Supplies a Boolean stream provider by handing a logger, the settings repository and the app user
 * repository to the module's createPinSetInteractor. The module instance is stored as is, and the
 * three other inputs are resolved from providers on every get() call. The factory itself keeps no
 * result between calls.
 */
package app.pin;

import app.bank.di.SettingsRepository;
import app.usecases.StreamProvider;
import app.user.AppUserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinStateFactory implements dagger.internal.Factory<StreamProvider<Boolean>> {
    private final PinInteractorFactory module;

    private final Provider<logging.Logger> store;

    /**
     * Settings repository passed as the second argument to createPinSetInteractor, between the
     * logger and the user repository.
     */
    private final Provider<SettingsRepository> source;

    private final Provider<AppUserRepository> settings;

    public PinStateFactory(PinInteractorFactory module, Provider<logging.Logger> store,
                           Provider<SettingsRepository> source,
                           Provider<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.source = source;
        this.settings = settings;
    }

    public static PinStateFactory create(PinInteractorFactory module,
                                         Provider<logging.Logger> store,
                                         Provider<SettingsRepository> source,
                                         Provider<AppUserRepository> settings) {
        return new PinStateFactory(module, store, source, settings);
    }

    public static StreamProvider<Boolean> provideState(PinInteractorFactory instance, logging.Logger store, SettingsRepository source, AppUserRepository settings) {
        // checkNotNullFromProvides turns a null interactor into a NullPointerException, so
        // consumers can rely on a non-null stream provider.
        return Preconditions.checkNotNullFromProvides(instance.createPinSetInteractor(store, source, settings));
    }

    @Override
    public StreamProvider<Boolean> get() {
        // Each call resolves the three providers again and asks the module for a new interactor.
        return provideState(module, store.get(), source.get(),
                settings.get());
    }
}
