package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.creditlimit.authorization.VelbeNexAuthorizationFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the credit-limit authorization fragment in device limits.
 */
public interface VelbeNexAuthorizationSubcomponent extends AndroidInjector<VelbeNexAuthorizationFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexAuthorizationFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(VelbeNexAuthorizationFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(VelbeNexAuthorizationFragment fragment) {
        c(fragment);
    }
}
