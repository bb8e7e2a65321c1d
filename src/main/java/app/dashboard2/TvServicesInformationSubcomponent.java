/*
 * Dagger Android injector for TvServicesInformationFragment. The nested Builder is the factory
 * that creates it for each fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tvservices.expanded.information.TvServicesInformationFragment;

import dagger.android.AndroidInjector;

public interface TvServicesInformationSubcomponent extends AndroidInjector<TvServicesInformationFragment> {
    interface Builder extends AndroidInjector.Factory<TvServicesInformationFragment> {
    }
}
