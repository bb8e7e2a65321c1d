package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.expanded.VelbeNexDevicesOnLeaseExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded devices-on-lease fragment; the Builder adds nothing
 * beyond the shared contract.
 */
public interface VelbeNexDevicesOnLeaseExpandedSubcomponent extends FragmentSubcomponent<VelbeNexDevicesOnLeaseExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexDevicesOnLeaseExpandedFragment> {
    }
}
