/*
 * Declares the Dagger Android injector for AdditionalServicesFragment, with a Builder that creates
 * it for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.additionalservices.AdditionalServicesFragment;

import dagger.android.AndroidInjector;

public interface AdditionalServicesSubcomponent extends AndroidInjector<AdditionalServicesFragment> {
    interface Builder extends AndroidInjector.Factory<AdditionalServicesFragment> {
    }
}
