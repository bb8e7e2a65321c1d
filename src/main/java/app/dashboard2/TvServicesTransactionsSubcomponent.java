/*
 * Dagger Android injector for TvServicesTransactionsFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.transactions.TvServicesTransactionsFragment;

import dagger.android.AndroidInjector;

public interface TvServicesTransactionsSubcomponent extends AndroidInjector<TvServicesTransactionsFragment> {
    interface Builder extends AndroidInjector.Factory<TvServicesTransactionsFragment> {
    }
}
