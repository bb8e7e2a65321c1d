package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.collapsed.VelbeNexDeviceCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed device-limits fragment; its Builder creates it for each
 * fragment instance.
 */
public interface VelbeNexDeviceCollapsedSubcomponent extends FragmentSubcomponent<VelbeNexDeviceCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexDeviceCollapsedFragment> {
    }
}
