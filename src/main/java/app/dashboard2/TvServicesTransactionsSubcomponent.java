package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;

import app.injector.FragmentSubcomponent;

/**
 * Subcomponent that injects the transactions tab of the expanded TV services screen.
 */
public interface TvServicesTransactionsSubcomponent extends FragmentSubcomponent<TvServicesTransactionsFragment> {
    interface Builder extends FragmentSubcomponent.Builder<TvServicesTransactionsFragment> {
    }
}
