/*
 * Dagger Android injector for EsimFragment. Its Builder creates the injector for a given fragment.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.esim.EsimFragment;

import dagger.android.AndroidInjector;

public interface EsimSubcomponent extends AndroidInjector<EsimFragment> {
    interface Builder extends AndroidInjector.Factory<EsimFragment> {
    }
}
