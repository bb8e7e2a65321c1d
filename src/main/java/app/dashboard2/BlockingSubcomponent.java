package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.blocking.BlockingFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects BlockingFragment within expanded tariff plans.
 */
public interface BlockingSubcomponent extends FragmentSubcomponent<BlockingFragment> {
    interface Builder extends FragmentSubcomponent.Builder<BlockingFragment> {
    }
}
