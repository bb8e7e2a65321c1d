package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed offers fragment.
 */
public interface OffersCollapsedSubcomponent extends FragmentSubcomponent<OffersCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<OffersCollapsedFragment> {
    }
}
