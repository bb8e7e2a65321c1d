package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the information tab of the expanded TV services screen.
 */
public interface TvServicesInformationSubcomponent extends FragmentSubcomponent<TvServicesInformationFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TvServicesInformationFragment> {
    }
}
