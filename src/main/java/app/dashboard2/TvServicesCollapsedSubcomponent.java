package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed TV services fragment.
 */
public interface TvServicesCollapsedSubcomponent extends FragmentSubcomponent<TvServicesCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TvServicesCollapsedFragment> {
    }
}
