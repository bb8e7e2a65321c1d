package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects MivaVikFragment within expanded tariff plans.
 */
public interface MivaVikSubcomponent extends FragmentSubcomponent<MivaVikFragment> {
    interface Builder extends FragmentSubcomponent.Builder<MivaVikFragment> {
    }
}
