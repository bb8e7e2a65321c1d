/*
 * Dagger factory for DashboardActivityStatus, shared as a single instance that the holder class
 * creates on first use; every get call asks ComponentModule again and caches nothing.
 */
package app.di;

import app.dashboard2.DashboardActivityStatus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentProvider implements Factory<DashboardActivityStatus> {
    // Lazily created single instance.
    private static final class InstanceHolder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();
    }

    public static ComponentProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
     * callers never receive null.
     */
    public static DashboardActivityStatus provideComponent() {
        return Preconditions.checkNotNullFromProvides(ComponentModule.provideDashboardActivityStatus());
    }

    @Override
    public DashboardActivityStatus get() {
        return provideComponent();
    }
}
