/*
 * Dagger Android injector for TariffPlansExpandedFragment. The nested Builder creates that
 * injector for a given fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.TariffPlansExpandedFragment;

import dagger.android.AndroidInjector;

public interface TariffPlansExpandedSubcomponent extends AndroidInjector<TariffPlansExpandedFragment> {
    interface Builder extends AndroidInjector.Factory<TariffPlansExpandedFragment> {
    }
}
