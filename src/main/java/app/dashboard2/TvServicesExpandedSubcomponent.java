/*
 * Dagger Android injector for TvServicesExpandedFragment. The nested Builder creates that injector
 * for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.TvServicesExpandedFragment;

import dagger.android.AndroidInjector;

public interface TvServicesExpandedSubcomponent extends AndroidInjector<TvServicesExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<TvServicesExpandedFragment> {
    }
}
