/*
 * Dagger Android injector for MaintenanceActivity; its nested Builder is the factory typed to that
 * activity.
 */
package app.di;

import lv.bite.manabite.features.maintenance.MaintenanceActivity;
import dagger.android.AndroidInjector;

public interface MaintenanceActivityInjector extends AndroidInjector<MaintenanceActivity> {
    interface Builder extends AndroidInjector.Factory<MaintenanceActivity> {
    }
}
