/*
 * Supplies an OkHttp Interceptor built by NetworkModule.provideAuthenticationInterceptor from a
 * Logger and an AuthenticationRepository. get() resolves both providers on each call and pairs
 * them with the NetworkModule given at construction; provide accepts values already resolved.
 */
package app.network.di;

import authentication.AuthenticationRepository;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule moduleProvider;
    private final Provider<Logger> configProvider;
    /**
     * Supplies the AuthenticationRepository, the second argument to
     * provideAuthenticationInterceptor.
     */
    private final Provider<AuthenticationRepository> clockProvider;

    public AuthInterceptorFactory(NetworkModule module,
                              Provider<Logger> logger,
                              Provider<AuthenticationRepository> authenticationRepository) {
        this.moduleProvider = module;
        this.configProvider = logger;
        this.clockProvider = authenticationRepository;
    }

    public static AuthInterceptorFactory create(NetworkModule module,
                                        Provider<Logger> logger,
                                        Provider<AuthenticationRepository> authenticationRepository) {
        return new AuthInterceptorFactory(module, logger, authenticationRepository);
    }

    public static Interceptor provide(NetworkModule module,
                                       Logger logger,
                                       AuthenticationRepository authenticationRepository) {
        // Preconditions.checkNotNull makes a null interceptor fail with NullPointerException when
        // this factory is asked for it.
        return Preconditions.checkNotNull(module.provideAuthenticationInterceptor(logger, authenticationRepository));
    }

    @Override
    public Interceptor get() {
        return provide(moduleProvider, configProvider.get(), clockProvider.get());
    }
}
