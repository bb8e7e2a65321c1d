/*
 * Forwards injectViewModelFactory unchanged to ViewModelFragmentInjector, so that
 * BaseViewModelFragment receives the ViewModelProvider.Factory, the object ViewModelProvider uses
 * to create view models. The private constructor keeps the class from being instantiated.
 */
package base;

import androidx.lifecycle.ViewModelProvider;
import app.injection4.ViewModelFragmentInjector;
import lv.bite.manabite.base.BaseViewModelFragment;

/**
 * The component's name for BaseViewModelFragment's members injector
 * (app.injection4.ViewModelFragmentInjector).
 */
public final class BaseViewModelFragmentInjector {
    private BaseViewModelFragmentInjector() {
    }

    public static void injectViewModelFactory(BaseViewModelFragment instance, ViewModelProvider.Factory viewModelFactory) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory);
    }
}
