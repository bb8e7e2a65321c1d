/*
 * Creates a GetLinkToFullVersionInteractor for Dagger from a Logger provider and a UserRepository
 * provider; get() resolves both in that order and newInstance forwards them to the interactor's
 * constructor.
 */
package app.onboarding;

import app.user2.UserRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class ProfileFactory implements Factory<GetLinkToFullVersionInteractor> {

    private final Provider<Logger> contextProvider;
    private final Provider<UserRepository> userProvider;

    public ProfileFactory(Provider<Logger> contextProvider,
                                   Provider<UserRepository> userProvider) {
        this.contextProvider = contextProvider;
        this.userProvider = userProvider;
    }

    public static ProfileFactory create(Provider<Logger> contextProvider,
                                                 Provider<UserRepository> userProvider) {
        return new ProfileFactory(contextProvider, userProvider);
    }

    /**
     * The UserRepository arrives as the parameter named fieldManager and becomes the interactor's
     * second argument, unchecked.
     */
    public static GetLinkToFullVersionInteractor newInstance(Logger context, UserRepository fieldManager) {
        return new GetLinkToFullVersionInteractor(context, fieldManager);
    }

    @Override
    public GetLinkToFullVersionInteractor get() {
        // Each call builds a fresh interactor.
        return newInstance(contextProvider.get(), userProvider.get());
    }
}
