package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects YourPlanFragment through the shared fragment builder contract.
 */
public interface YourPlanSubcomponent extends FragmentSubcomponent<YourPlanFragment> {
    interface Builder extends FragmentSubcomponent.Builder<YourPlanFragment> {
    }
}
