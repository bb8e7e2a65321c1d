package app.pin;

import app.bank.di.SettingsRepository;
import app.usecases.StreamUseCase;
import app.user.AppUserRepository;

import se.g_2;

import xf.a_2;

/**
 * Provides the use case that takes a PIN string and emits a Boolean, built by the module's
 * createPinCorrectInteractor.
 */
public final class PinValidatorFactory implements se.d_2<StreamUseCase<String, Boolean>> {
    private final PinInteractorFactory module;

    private final a_2<vp.d_2> store;

    private final a_2<SettingsRepository> source;

    private final a_2<AppUserRepository> settings;

    public PinValidatorFactory(PinInteractorFactory module, a_2<vp.d_2> store,
                               a_2<SettingsRepository> source,
                               a_2<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.source = source;
        this.settings = settings;
    }

    public static PinValidatorFactory create(PinInteractorFactory module,
                                             a_2<vp.d_2> store,
                                             a_2<SettingsRepository> source,
                                             a_2<AppUserRepository> settings) {
        return new PinValidatorFactory(module, store, source, settings);
    }

    /**
     * The interactor passes through g_2.e before it is returned.
     */
    public static StreamUseCase<String, Boolean> provideValidator(PinInteractorFactory instance, vp.d_2 store, SettingsRepository source, AppUserRepository settings) {
        return g_2.e(instance.createPinCorrectInteractor(store, source, settings));
    }

    @Override
    public StreamUseCase<String, Boolean> get() {
        // The store, settings repository and user repository are resolved on each call and passed
        // in this order.
        return provideValidator(module, store.get(), source.get(),
                settings.get());
    }
}
