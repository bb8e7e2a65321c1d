/*
 * A static-only alias that passes a logger provider, a provider of a mapper from GdprState lists
 * to GdprInfo lists, and the GDPR repository provider to PlanDetailsFactory.create in that order.
 * It returns the factory that call builds.
 */
package gdpr;

/**
 * The component's name for app.di.plans.PlanDetailsFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetGdprNonSetDataInteractorFactory {
    private GetGdprNonSetDataInteractorFactory() {
    }

    public static app.di.plans.PlanDetailsFactory create(
            javax.inject.Provider<logging.Logger> serviceProvider,
            javax.inject.Provider<mapper.Mapper<java.util.List<app.gdpr.GdprState>, java.util.List<app.gdpr2.GdprInfo>>> plansProvider,
            javax.inject.Provider<app.gdpr.GdprRepository> repositoryProvider) {
        return app.di.plans.PlanDetailsFactory.create(serviceProvider, plansProvider, repositoryProvider);
    }
}
