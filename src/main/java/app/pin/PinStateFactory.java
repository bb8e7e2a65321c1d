package app.pin;

import app.bank.di.SettingsRepository;
import app.usecases.StreamProvider;
import app.user.AppUserRepository;

import se.g_2;

import xf.a_2;

/**
 * Provides a Boolean stream built by createPinSetInteractor from the same three dependencies as
 * the validator.
 */
public final class PinStateFactory implements se.d_2<StreamProvider<Boolean>> {
    private final PinInteractorFactory module;

    private final a_2<vp.d_2> store;

    private final a_2<SettingsRepository> source;

    private final a_2<AppUserRepository> settings;

    public PinStateFactory(PinInteractorFactory module, a_2<vp.d_2> store,
                           a_2<SettingsRepository> source,
                           a_2<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.source = source;
        this.settings = settings;
    }

    public static PinStateFactory create(PinInteractorFactory module,
                                         a_2<vp.d_2> store,
                                         a_2<SettingsRepository> source,
                                         a_2<AppUserRepository> settings) {
        return new PinStateFactory(module, store, source, settings);
    }

    /**
     * Takes the same arguments in the same order as provideValidator but calls a different module
     * method.
     */
    public static StreamProvider<Boolean> provideState(PinInteractorFactory instance, vp.d_2 store, SettingsRepository source, AppUserRepository settings) {
        return g_2.e(instance.createPinSetInteractor(store, source, settings));
    }

    @Override
    public StreamProvider<Boolean> get() {
        // Every call resolves the providers again, so each caller gets the result of a new module
        // call.
        return provideState(module, store.get(), source.get(),
                settings.get());
    }
}
