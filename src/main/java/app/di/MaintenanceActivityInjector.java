package app.di;

import lv.bite.manabite.features.maintenance.MaintenanceActivity;
import qe.b_2;

/**
 * Ties b_2 to MaintenanceActivity; Builder keeps the same type argument.
 */
public interface MaintenanceActivityInjector extends b_2<MaintenanceActivity> {
    interface Builder extends b_2.a_2<MaintenanceActivity> {
    }
}
