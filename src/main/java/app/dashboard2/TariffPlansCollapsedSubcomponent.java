package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the collapsed tariff plans fragment.
 */
public interface TariffPlansCollapsedSubcomponent extends FragmentSubcomponent<TariffPlansCollapsedFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TariffPlansCollapsedFragment> {
    }
}
