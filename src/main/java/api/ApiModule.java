package api;

/**
 * The component's module of API services (the one AppComponentFactory builds after ServiceFactory).
 * Its services are built by app.auth2.ServiceFactory and app.di.services.ApiServiceProvider, so the
 * init steps only carry it.
 */
public class ApiModule {
}
