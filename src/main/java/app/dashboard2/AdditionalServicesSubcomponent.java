package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the additional services fragment within expanded tariff plans.
 */
public interface AdditionalServicesSubcomponent extends FragmentSubcomponent<AdditionalServicesFragment> {
    interface Builder extends FragmentSubcomponent.Builder<AdditionalServicesFragment> {
    }
}
