/*
 * Holds one PinLabelFactory and forwards each get() to it. The private constructor means instances
 * come only from create.
 */
package pin;

import app.pin.*;
import app.usecases.CompletableUseCase;
import app.user.AppUserRepository;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;

/**
 * The component's name for {@link PinLabelFactory}: get() builds the same product, from the same providers.
 */
public final class PinInteractorFactory_ProvidePinValueFactory implements InstanceProvider<CompletableUseCase<String>> {
    private final PinLabelFactory delegate;

    private PinInteractorFactory_ProvidePinValueFactory(PinLabelFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CompletableUseCase<String> get() {
        return delegate.get();
    }

    public static PinInteractorFactory_ProvidePinValueFactory create(PinInteractorFactory module, Provider<logging.Logger> store, Provider<AppUserRepository> settings) {
        // The module, the logger provider and the AppUserRepository provider go to
        // PinLabelFactory.create in that order. Here store is the logger provider and settings is
        // the repository provider.
        return new PinInteractorFactory_ProvidePinValueFactory(PinLabelFactory.create(module, store, settings));
    }
}
