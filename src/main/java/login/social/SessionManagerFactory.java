/*
 * Builds EmailLoginInteractor objects for Dagger's Factory contract from five providers: a Logger,
 * a Navigator, an AuthenticationRepository, a LoginAnalyticsSender and an Interactor. The
 * constructor and create store the providers untouched. get resolves each one once per call, in
 * field order. newInstance then forwards them positionally to the interactor constructor.
 */
package login.social;

import app.analytics.Navigator;
import app.login3.LoginAnalyticsSender;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<EmailLoginInteractor> {

    private final Provider<Logger> clientProvider;

    private final Provider<Navigator> storageProvider;

    private final Provider<AuthenticationRepository> configProvider;

    private final Provider<LoginAnalyticsSender> userProvider;

    private final Provider<Interactor> preferencesProvider;

    /**
     * No provider is invoked here, so every dependency is created lazily, only when get runs.
     */
    public SessionManagerFactory(Provider<Logger> clientProvider,
                                 Provider<Navigator> storageProvider,
                                 Provider<AuthenticationRepository> configProvider,
                                 Provider<LoginAnalyticsSender> userProvider,
                                 Provider<Interactor> preferencesProvider) {
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static SessionManagerFactory create(Provider<Logger> clientProvider,
                                               Provider<Navigator> storageProvider,
                                               Provider<AuthenticationRepository> configProvider,
                                               Provider<LoginAnalyticsSender> userProvider,
                                               Provider<Interactor> preferencesProvider) {
        return new SessionManagerFactory(clientProvider, storageProvider, configProvider, userProvider, preferencesProvider);
    }

    /**
     * Static entry point that skips the providers. Callers pass already-built dependencies in the
     * order the interactor constructor expects: logger, navigator, repository, analytics sender,
     * interactor.
     */
    public static EmailLoginInteractor newInstance(Logger client, Navigator storage, AuthenticationRepository configuration, LoginAnalyticsSender user, Interactor preferences) {
        return new EmailLoginInteractor(client, storage, configuration, user, preferences);
    }

    /**
     * Returns a newly constructed interactor on every call. Any sharing of dependencies comes from
     * the providers, not from this factory.
     */
    @Override
    public EmailLoginInteractor get() {
        return newInstance(clientProvider.get(), storageProvider.get(), configProvider.get(), userProvider.get(), preferencesProvider.get());
    }

}
