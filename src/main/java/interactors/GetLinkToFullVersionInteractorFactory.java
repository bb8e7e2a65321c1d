package interactors;

/**
 * The component's name for app.onboarding.ProfileFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetLinkToFullVersionInteractorFactory {
    private GetLinkToFullVersionInteractorFactory() {
    }

    /**
     * A static-only alias that passes the logger and user repository providers to
     * ProfileFactory.create in that order, and returns the factory it builds.
     */
    public static app.onboarding.ProfileFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.user2.UserRepository> userProvider) {
        return app.onboarding.ProfileFactory.create(contextProvider, userProvider);
    }
}
