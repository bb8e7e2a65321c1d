/*
 * Builds SocialLoginAnalyticsSender objects for Dagger's Factory contract from a Logger provider
 * and a Navigator provider. create and the constructor only keep the providers. get resolves both
 * and passes them through newInstance, yielding a new sender on each call.
 */
package login.social;

import app.analytics.Navigator;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<SocialLoginAnalyticsSender> {

    private final Provider<Logger> clientProvider;

    private final Provider<Navigator> storageProvider;

    public SessionRepositoryFactory(Provider<Logger> clientProvider,
                                    Provider<Navigator> storageProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
    }

    public static SessionRepositoryFactory create(Provider<Logger> clientProvider,
                                                  Provider<Navigator> storageProvider) {
        return new SessionRepositoryFactory(clientProvider, storageProvider);
    }

    /**
     * Takes resolved dependencies directly, so callers outside the graph can build a sender the
     * same way get does.
     */
    public static SocialLoginAnalyticsSender newInstance(Logger client, Navigator storage) {
        return new SocialLoginAnalyticsSender(client, storage);
    }

    @Override
    public SocialLoginAnalyticsSender get() {
        return newInstance(clientProvider.get(), storageProvider.get());
    }
}
