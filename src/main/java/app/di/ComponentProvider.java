package app.di;

import app.dashboard2.DashboardActivityStatus;
import se.d_2;
import se.g_2;

/**
 * Supplies DashboardActivityStatus through d_2. It uses a holder class so the instance is only
 * created on first access, and the JVM's class initialisation makes that thread-safe.
 */
public final class ComponentProvider implements d_2<DashboardActivityStatus> {
    // Lazily created single instance.
    private static final class InstanceHolder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();
    }

    public static ComponentProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DashboardActivityStatus provideComponent() {
        return g_2.e(ComponentModule.provideDashboardActivityStatus());
    }

    @Override
    public DashboardActivityStatus get() {
        return provideComponent();
    }
}
