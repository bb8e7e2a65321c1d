/*
 * Dagger Android injector for DashboardActivity; its nested Builder is the factory for that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.dashboard.DashboardActivity;
import dagger.android.AndroidInjector;

public interface DashboardActivityInjector extends AndroidInjector<DashboardActivity> {
    interface Builder extends AndroidInjector.Factory<DashboardActivity> {
    }
}
