package app.pin;

import app.usecases.CompletableUseCase;
import app.user.AppUserRepository;

import se.g_2;

import xf.a_2;

/**
 * Provides the completable use case that takes a PIN string; it needs no settings repository.
 */
public final class PinLabelFactory implements se.d_2<CompletableUseCase<String>> {
    private final PinInteractorFactory module;

    private final a_2<vp.d_2> store;

    private final a_2<AppUserRepository> settings;

    public PinLabelFactory(PinInteractorFactory module, a_2<vp.d_2> store,
                           a_2<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.settings = settings;
    }

    public static PinLabelFactory create(PinInteractorFactory module,
                                         a_2<vp.d_2> store,
                                         a_2<AppUserRepository> settings) {
        return new PinLabelFactory(module, store, settings);
    }

    /**
     * Only the store and user repository reach createSetPinInteractor.
     */
    public static CompletableUseCase<String> provideLabel(PinInteractorFactory instance, vp.d_2 store, AppUserRepository settings) {
        return g_2.e(instance.createSetPinInteractor(store, settings));
    }

    @Override
    public CompletableUseCase<String> get() {
        return provideLabel(module, store.get(), settings.get());
    }
}
