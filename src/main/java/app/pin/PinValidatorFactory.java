/*
 * Supplies a String-to-Boolean stream use case by passing a logger, the settings repository and
 * the app user repository to the module's createPinCorrectInteractor. It takes the same three
 * inputs as the Boolean stream factory beside it but calls a different module method. The
 * providers are resolved afresh on each get() call, and no result is kept.
 */
package app.pin;

import app.bank.di.SettingsRepository;
import app.usecases.StreamUseCase;
import app.user.AppUserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinValidatorFactory implements dagger.internal.Factory<StreamUseCase<String, Boolean>> {
    private final PinInteractorFactory module;

    private final Provider<logging.Logger> store;

    /**
     * Settings repository, passed in the middle argument position of createPinCorrectInteractor.
     */
    private final Provider<SettingsRepository> source;

    private final Provider<AppUserRepository> settings;

    public PinValidatorFactory(PinInteractorFactory module, Provider<logging.Logger> store,
                               Provider<SettingsRepository> source,
                               Provider<AppUserRepository> settings) {
        this.module = module;
        this.store = store;
        this.source = source;
        this.settings = settings;
    }

    public static PinValidatorFactory create(PinInteractorFactory module,
                                             Provider<logging.Logger> store,
                                             Provider<SettingsRepository> source,
                                             Provider<AppUserRepository> settings) {
        return new PinValidatorFactory(module, store, source, settings);
    }

    public static StreamUseCase<String, Boolean> provideValidator(PinInteractorFactory instance, logging.Logger store, SettingsRepository source, AppUserRepository settings) {
        // A null return from the module method is rejected here with a NullPointerException rather
        // than being injected.
        return Preconditions.checkNotNullFromProvides(instance.createPinCorrectInteractor(store, source, settings));
    }

    @Override
    public StreamUseCase<String, Boolean> get() {
        // Every call yields whatever the module builds from freshly resolved providers, so one
        // instance is not shared across injections by this factory.
        return provideValidator(module, store.get(), source.get(),
                settings.get());
    }
}
