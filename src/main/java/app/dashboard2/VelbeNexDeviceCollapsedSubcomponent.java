package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the collapsed device-limits fragment; its Builder creates it for each
 * fragment instance.
 */
public interface VelbeNexDeviceCollapsedSubcomponent extends AndroidInjector<VelbeNexDeviceCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexDeviceCollapsedFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(VelbeNexDeviceCollapsedFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(VelbeNexDeviceCollapsedFragment fragment) {
        c(fragment);
    }
}
