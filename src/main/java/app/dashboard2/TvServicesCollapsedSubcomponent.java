/*
 * Dagger Android injector for TvServicesCollapsedFragment. The nested Builder creates that
 * injector for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.collapsed.TvServicesCollapsedFragment;

import dagger.android.AndroidInjector;

public interface TvServicesCollapsedSubcomponent extends AndroidInjector<TvServicesCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<TvServicesCollapsedFragment> {
    }
}
