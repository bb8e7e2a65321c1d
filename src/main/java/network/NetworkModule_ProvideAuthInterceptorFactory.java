/*
 * Wraps SessionInterceptorFactory as an InstanceProvider of Interceptor. create builds it from the
 * module and from providers of a Logger, AuthenticationRepository, FeaturesDataSource, Interactor
 * and Context, all passed on unread and in the same order, and get forwards to it. The private
 * constructor leaves create as the only way to build one.
 */
package network;

import android.content.Context;
import app.features2.FeaturesDataSource;
import app.network.di.*;
import app.usecases.Interactor;
import authentication.AuthenticationRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import okhttp3.Interceptor;

/**
 * The component's name for {@link SessionInterceptorFactory}: get() builds the same product, from the same providers.
 */
public final class NetworkModule_ProvideAuthInterceptorFactory implements InstanceProvider<Interceptor> {
    private final SessionInterceptorFactory delegate;

    private NetworkModule_ProvideAuthInterceptorFactory(SessionInterceptorFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Interceptor get() {
        // Each call goes to the delegate; nothing is kept here.
        return delegate.get();
    }

    public static NetworkModule_ProvideAuthInterceptorFactory create(NetworkModule module, Provider<Logger> logger, Provider<AuthenticationRepository> authenticationRepository, Provider<FeaturesDataSource> featuresDataSource, Provider<Interactor> interactor, Provider<Context> context) {
        return new NetworkModule_ProvideAuthInterceptorFactory(SessionInterceptorFactory.create(module, logger, authenticationRepository, featuresDataSource, interactor, context));
    }
}
