/*
 * Dagger Android injector for OffersExpandedFragment. Its Builder creates the injector for a given
 * fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.offers.expanded.OffersExpandedFragment;

import dagger.android.AndroidInjector;

public interface OffersExpandedSubcomponent extends AndroidInjector<OffersExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<OffersExpandedFragment> {
    }
}
