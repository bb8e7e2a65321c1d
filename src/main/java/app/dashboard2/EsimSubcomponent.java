package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects EsimFragment through the shared builder contract.
 */
public interface EsimSubcomponent extends FragmentSubcomponent<EsimFragment> {
    interface Builder extends FragmentSubcomponent.Builder<EsimFragment> {
    }
}
