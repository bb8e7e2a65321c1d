/*
 * Builds a LoginAfterRegisterInteractor for Dagger from a Logger, a RegisterRepository, an
 * AuthenticationRepository and two Interactor instances, each drawn from its own provider. get()
 * resolves all five providers on every call and constructs a new interactor each time. The static
 * provide method takes the same five values already resolved, for callers that hold them directly.
 */
package app.login2;

import app.register.data.RegisterRepository;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class SessionFactory implements Factory<LoginAfterRegisterInteractor> {
    private final Provider<Logger> configProvider;
    private final Provider<RegisterRepository> sessionProvider;
    private final Provider<AuthenticationRepository> clockProvider;
    /**
     * tokenProvider and storageProvider share the type Interactor, so only their position tells
     * them apart: token is the fourth constructor argument and storage the fifth.
     */
    private final Provider<Interactor> tokenProvider;
    private final Provider<Interactor> storageProvider;

    public SessionFactory(Provider<Logger> config,
                          Provider<RegisterRepository> session,
                          Provider<AuthenticationRepository> clock,
                          Provider<Interactor> token,
                          Provider<Interactor> storage) {
        this.configProvider = config;
        this.sessionProvider = session;
        this.clockProvider = clock;
        this.tokenProvider = token;
        this.storageProvider = storage;
    }

    public static SessionFactory create(Provider<Logger> config,
                                         Provider<RegisterRepository> session,
                                         Provider<AuthenticationRepository> clock,
                                         Provider<Interactor> token,
                                         Provider<Interactor> storage) {
        return new SessionFactory(config, session, clock, token, storage);
    }

    public static LoginAfterRegisterInteractor provide(Logger config,
                                                   RegisterRepository session,
                                                   AuthenticationRepository clock,
                                                   Interactor token,
                                                   Interactor storage) {
        // Swapping token and storage here would still compile, because both are Interactor, but
        // each would land in the other's constructor slot.
        return new LoginAfterRegisterInteractor(config, session, clock, token, storage);
    }

    @Override
    public LoginAfterRegisterInteractor get() {
        return provide(configProvider.get(), sessionProvider.get(), clockProvider.get(), tokenProvider.get(), storageProvider.get());
    }
}
