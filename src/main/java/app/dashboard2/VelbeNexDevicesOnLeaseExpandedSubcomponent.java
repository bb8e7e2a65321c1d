package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the expanded devices-on-lease fragment; the Builder adds nothing
 * beyond the shared contract.
 */
public interface VelbeNexDevicesOnLeaseExpandedSubcomponent extends AndroidInjector<VelbeNexDevicesOnLeaseExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexDevicesOnLeaseExpandedFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(VelbeNexDevicesOnLeaseExpandedFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(VelbeNexDevicesOnLeaseExpandedFragment fragment) {
        c(fragment);
    }
}
