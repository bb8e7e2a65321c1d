package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.devicesonlease.collapsed.VelbeNexDevicesOnLeaseCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed devices-on-lease fragment; the Builder carries no extra
 * bindings.
 */
public interface VelbeNexDevicesOnLeaseCollapsedSubcomponent extends FragmentSubcomponent<VelbeNexDevicesOnLeaseCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexDevicesOnLeaseCollapsedFragment> {
    }
}
