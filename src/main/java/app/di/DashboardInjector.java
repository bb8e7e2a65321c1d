package app.di;

/**
 * The component's name for DashboardActivityInjector; DashboardInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface DashboardInjector extends DashboardActivityInjector {
}
