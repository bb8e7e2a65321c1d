package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.viewpager.VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects a single view-pager page of the expanded devices-on-lease screen.
 */
public interface VelbeNexDevicesOnLeaseExpandedViewPagerItemSubcomponent extends FragmentSubcomponent<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexDevicesOnLeaseExpandedViewPagerItemFragment> {
    }
}
