package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.velbenex.expanded.VelbeNexExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded device-limits fragment.
 */
public interface VelbeNexExpandedSubcomponent extends FragmentSubcomponent<VelbeNexExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<VelbeNexExpandedFragment> {
    }
}
