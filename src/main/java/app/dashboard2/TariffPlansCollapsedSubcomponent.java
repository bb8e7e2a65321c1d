/*
 * Dagger Android injector for TariffPlansCollapsedFragment. The nested Builder creates that
 * injector for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansCollapsedFragment;

import dagger.android.AndroidInjector;

public interface TariffPlansCollapsedSubcomponent extends AndroidInjector<TariffPlansCollapsedFragment> {
    interface Builder extends AndroidInjector.Factory<TariffPlansCollapsedFragment> {
    }
}
