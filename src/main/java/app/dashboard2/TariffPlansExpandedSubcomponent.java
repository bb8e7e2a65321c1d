package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the expanded tariff plans fragment.
 */
public interface TariffPlansExpandedSubcomponent extends FragmentSubcomponent<TariffPlansExpandedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TariffPlansExpandedFragment> {
    }
}
