package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.mivavik.MivaVikFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MivaVikFragment within expanded tariff plans.
 */
public interface MivaVikSubcomponent extends AndroidInjector<MivaVikFragment> {
    interface Builder extends AndroidInjector.Factory<MivaVikFragment> {
    }
}
