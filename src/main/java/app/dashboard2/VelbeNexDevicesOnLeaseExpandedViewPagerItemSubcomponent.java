package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects a single view-pager page of the expanded devices-on-lease screen.
 */
public interface VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent extends AndroidInjector<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    interface Builder extends AndroidInjector.Factory<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    }
}
