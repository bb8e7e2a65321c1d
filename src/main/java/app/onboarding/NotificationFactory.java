/*
 * Creates a GetUserInteractor for Dagger: get() resolves a Logger and a UserRepository, in that
 * order, and newInstance passes them to the interactor's constructor.
 */
package app.onboarding;

import app.user2.UserRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class NotificationFactory implements Factory<GetUserInteractor> {

    private final Provider<Logger> contextProvider;
    private final Provider<UserRepository> userProvider;

    public NotificationFactory(Provider<Logger> contextProvider,
                                          Provider<UserRepository> userProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
    }

    public static NotificationFactory create(Provider<Logger> contextProvider,
                                                        Provider<UserRepository> userProvider) {
        return new NotificationFactory(contextProvider, userProvider);
    }

    /**
     * Lets code that already holds both objects build the interactor without providers; no null
     * checks are made.
     */
    public static GetUserInteractor newInstance(Logger context, UserRepository userRepository) {
        return new GetUserInteractor(context, userRepository);
    }

    @Override
    public GetUserInteractor get() {
        // Returns a new interactor on each call.
        return newInstance(contextProvider.get(), userProvider.get());
    }
}
