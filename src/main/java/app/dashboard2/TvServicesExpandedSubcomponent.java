package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded TV services fragment.
 */
public interface TvServicesExpandedSubcomponent extends FragmentSubcomponent<TvServicesExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TvServicesExpandedFragment> {
    }
}
