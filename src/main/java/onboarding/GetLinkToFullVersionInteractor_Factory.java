/*
 * Holds only a static create that passes its two providers straight to ProfileFactory.create and
 * returns that result; the private constructor means the class is never instantiated.
 */
package onboarding;

/**
 * The component's name for app.onboarding.ProfileFactory: create(...) builds that factory from the same providers, in the
 * same order.
 */
public final class GetLinkToFullVersionInteractor_Factory {
    private GetLinkToFullVersionInteractor_Factory() {
    }

    public static app.onboarding.ProfileFactory create(
            javax.inject.Provider<logging.Logger> contextProvider,
            javax.inject.Provider<app.user2.UserRepository> userProvider) {
        return app.onboarding.ProfileFactory.create(contextProvider, userProvider);
    }
}
