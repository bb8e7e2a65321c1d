/*
 * Supplies the ViewModel for the change-PIN screen. Each get() call pulls a fresh
 * ChangePinViewModel from the provider and passes it, together with the stored adapter module, to
 * provideLifecycleScope, which asks the module's asViewModel to wrap it.
 */
package app.injection3;

import androidx.lifecycle.ViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleScopeFactory implements dagger.internal.Factory<ViewModel> {
    private final ChangePinViewModelAdapter module;

    private final Provider<ChangePinViewModel> provider;

    public LifecycleScopeFactory(ChangePinViewModelAdapter module, Provider<ChangePinViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LifecycleScopeFactory create(ChangePinViewModelAdapter module, Provider<ChangePinViewModel> provider) {
        return new LifecycleScopeFactory(module, provider);
    }

    public static ViewModel provideLifecycleScope(ChangePinViewModelAdapter instance, ChangePinViewModel presenter) {
        // A null from asViewModel becomes a NullPointerException here, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(instance.asViewModel(presenter));
    }

    @Override
    public ViewModel get() {
        return provideLifecycleScope(module, provider.get());
    }
}
