/*
 * Dagger Android injector for OffersCollapsedFragment. Its Builder creates the injector for a
 * given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.offers.collapsed.OffersCollapsedFragment;

import dagger.android.AndroidInjector;

public interface OffersCollapsedSubcomponent extends AndroidInjector<OffersCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<OffersCollapsedFragment> {
    }
}
