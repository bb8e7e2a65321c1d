package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded offers fragment.
 */
public interface OffersExpandedSubcomponent extends FragmentSubcomponent<OffersExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<OffersExpandedFragment> {
    }
}
