/*
 * Assigns the given Logger directly to the layout's logger field and does nothing else.
 */
package app.dashboard2;

import lv.bite.manabite.features.dashboard.DashboardMoreDetailsLayout;

import logging.Logger;

public final class DashboardMoreDetailsInjector {
    public static void injectDependency(DashboardMoreDetailsLayout instance, Logger logger) {
        instance.logger = logger;
    }
}
