package app.di;

import lv.bite.manabite.features.dashboard.DashboardActivity;
import qe.b_2;

/**
 * Ties b_2 to DashboardActivity; Builder keeps the same type argument.
 */
public interface DashboardActivityInjector extends b_2<DashboardActivity> {
    interface Builder extends b_2.a_2<DashboardActivity> {
    }
}
