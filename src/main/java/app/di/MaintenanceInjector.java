package app.di;

/**
 * The component's name for MaintenanceActivityInjector; MaintenanceInjector.Factory is the AndroidInjector.Factory its builder implements.
 */
public interface MaintenanceInjector extends MaintenanceActivityInjector {
}
