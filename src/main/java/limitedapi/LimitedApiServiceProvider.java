package limitedapi;

/**
 * The component's module of limited-API (pre-login) services (the one AppComponentFactory builds
 * after ApiServiceProvider). Those services are built by app.di.services.ApiServiceProvider through
 * the ApiServiceProvider_Provide*Factory classes of this package, so the init steps only carry it.
 */
public class LimitedApiServiceProvider {
}
