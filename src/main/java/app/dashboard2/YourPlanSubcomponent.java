/*
 * Dagger Android injector for YourPlanFragment. Its Builder creates the injector for a given
 * fragment instance.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.pages.tariffplans.tariffplansexpanded.yourplan.YourPlanFragment;

import dagger.android.AndroidInjector;

public interface YourPlanSubcomponent extends AndroidInjector<YourPlanFragment> {
    interface Builder extends AndroidInjector.Factory<YourPlanFragment> {
    }
}
