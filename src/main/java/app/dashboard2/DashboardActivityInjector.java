/*
 * Member-injection helpers that write a DashboardActivityStatus into the activity's
 * dashboardActivityStatus field and a TabNavigator into its deepLinkHandler field. Each helper
 * sets one field and does nothing else.
 */
package app.dashboard2;

import app.deeplink.TabNavigator;

import lv.bite.manabite.features.dashboard.DashboardActivity;

public final class DashboardActivityInjector {
    public static void injectCoordinator(DashboardActivity instance,
                                         DashboardActivityStatus coordinator) {
        instance.dashboardActivityStatus = coordinator;
    }

    public static void injectNavigator(DashboardActivity instance, TabNavigator navigator) {
        instance.deepLinkHandler = navigator;
    }
}
