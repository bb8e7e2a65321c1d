/*
 * Supplies a completable use case that takes a String. It does this by passing a logger and the
 * app user repository to the module's createSetPinInteractor. The module is held directly, while
 * the other two inputs are resolved from their providers on every get() call.
 */
package app.pin;

import app.usecases.CompletableUseCase;
import app.user.AppUserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinLabelFactory implements dagger.internal.Factory<CompletableUseCase<String>> {
    private final PinInteractorFactory module;

    private final Provider<logging.Logger> store;

    private final Provider<AppUserRepository> settings;

    public PinLabelFactory(PinInteractorFactory module, Provider<logging.Logger> store,
                           Provider<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.settings = settings;
    }

    public static PinLabelFactory create(PinInteractorFactory module,
                                         Provider<logging.Logger> store,
                                         Provider<AppUserRepository> settings) {
        return new PinLabelFactory(module, store, settings);
    }

    public static CompletableUseCase<String> provideLabel(PinInteractorFactory instance, logging.Logger store, AppUserRepository settings) {
        // A null result from createSetPinInteractor becomes a NullPointerException here instead of
        // reaching the injected class.
        return Preconditions.checkNotNullFromProvides(instance.createSetPinInteractor(store, settings));
    }

    @Override
    public CompletableUseCase<String> get() {
        // No caching: each call asks the module for a new interactor.
        return provideLabel(module, store.get(), settings.get());
    }
}
