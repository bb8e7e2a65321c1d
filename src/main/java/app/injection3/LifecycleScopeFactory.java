package app.injection3;

import androidx.lifecycle.f0_2;

import se.g_2;

import xf.a_2;

/**
 * Produces the scope object for the change-PIN screen from the view model supplied by the
 * provider.
 */
public final class LifecycleScopeFactory implements se.d_2<f0_2> {
    private final ChangePinViewModelAdapter module;

    private final a_2<ChangePinViewModel> provider;

    public LifecycleScopeFactory(ChangePinViewModelAdapter module, a_2<ChangePinViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LifecycleScopeFactory create(ChangePinViewModelAdapter module, a_2<ChangePinViewModel> provider) {
        return new LifecycleScopeFactory(module, provider);
    }

    /**
     * The view model goes through the adapter first, and the result is passed through g_2.e before
     * being returned.
     */
    public static f0_2 provideLifecycleScope(ChangePinViewModelAdapter instance, ChangePinViewModel presenter) {
        return g_2.e(instance.asViewModel(presenter));
    }

    @Override
    public f0_2 get() {
        // Asks the provider for a view model on every call, so the scope follows whatever instance
        // the provider returns.
        return provideLifecycleScope(module, provider.get());
    }
}
