/*
 * Supplies an OkHttp Interceptor from NetworkModule.provideAuthInterceptor, given a Logger, an
 * AuthenticationRepository, a FeaturesDataSource, an Interactor and an Android Context. get()
 * resolves every dependency except the Interactor at once. The Interactor is wrapped with
 * DoubleCheck.lazy, so tokenProvider is not called until the interceptor calls get() on that Lazy.
 * The module instance is fixed at construction.
 */
package app.network.di;

import android.content.Context;

import app.features2.FeaturesDataSource;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import okhttp3.Interceptor;
import dagger.Lazy;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import logging.Logger;
import javax.inject.Provider;

public final class SessionInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule moduleProvider;
    private final Provider<Logger> configProvider;
    private final Provider<AuthenticationRepository> clockProvider;
    private final Provider<FeaturesDataSource> storageProvider;
    /**
     * Read only through DoubleCheck.lazy in get(); this factory never calls get() on it directly.
     */
    private final Provider<Interactor> tokenProvider;
    private final Provider<Context> contextProvider;

    public SessionInterceptorFactory(NetworkModule module,
                             Provider<Logger> logger,
                             Provider<AuthenticationRepository> authenticationRepository,
                             Provider<FeaturesDataSource> featuresDataSource,
                             Provider<Interactor> interactor,
                             Provider<Context> context) {
        this.moduleProvider = module;
        this.configProvider = logger;
        this.clockProvider = authenticationRepository;
        this.storageProvider = featuresDataSource;
        this.tokenProvider = interactor;
        this.contextProvider = context;
    }

    public static SessionInterceptorFactory create(NetworkModule module,
                                           Provider<Logger> logger,
                                           Provider<AuthenticationRepository> authenticationRepository,
                                           Provider<FeaturesDataSource> featuresDataSource,
                                           Provider<Interactor> interactor,
                                           Provider<Context> context) {
        return new SessionInterceptorFactory(module, logger, authenticationRepository, featuresDataSource, interactor, context);
    }

    /**
     * Takes a Lazy rather than an Interactor, so a caller using this method directly must wrap its
     * own provider, for example with DoubleCheck.lazy.
     */
    public static Interceptor provide(NetworkModule module,
                                       Logger logger,
                                       AuthenticationRepository authenticationRepository,
                                       FeaturesDataSource featuresDataSource,
                                       Lazy<Interactor> interactor,
                                       Context context) {
        // Arguments go to provideAuthInterceptor in the order logger, repository, features source,
        // lazy interactor, context; a null interceptor throws NullPointerException.
        return Preconditions.checkNotNull(module.provideAuthInterceptor(logger, authenticationRepository, featuresDataSource, interactor, context));
    }

    /**
     * DoubleCheck.lazy keeps the first Interactor it obtains, so repeated get() calls on one Lazy
     * return the same object. Each call here makes a new Lazy, so two interceptors built by this
     * factory each call tokenProvider on their own.
     */
    @Override
    public Interceptor get() {
        // the interactor is handed over lazily instead of being resolved here
        return provide(moduleProvider, configProvider.get(), clockProvider.get(), storageProvider.get(), DoubleCheck.lazy(tokenProvider), contextProvider.get());
    }
}
