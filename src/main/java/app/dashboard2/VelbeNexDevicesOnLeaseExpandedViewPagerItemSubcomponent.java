package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a single view-pager page of the expanded devices-on-lease screen.
 */
public interface VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent extends AndroidInjector<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    }

    /**
     * The component's injectors name their inject step c(...); an implementation overrides
     * either c or inject, and the other one calls it.
     */
    default void c(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
        inject(fragment);
    }

    @Override
    default void inject(VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment fragment) {
        c(fragment);
    }
}
