/*
 * Supplies an OkHttp Interceptor from NetworkModule.provideSelectedLanguageInterceptor, given a
 * Logger and a StreamProvider of AppUser.UserLanguage. get() resolves both providers on each call
 * and uses the module instance given at construction; provide accepts values already resolved.
 */
package app.network.di;

import app.user.AppUser;
import app.usecases.StreamProvider;
import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import logging.Logger;
import javax.inject.Provider;

public final class EventInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule moduleProvider;
    private final Provider<Logger> configProvider;
    /**
     * Supplies a StreamProvider of AppUser.UserLanguage values; the stream object itself, not one
     * language value, is what reaches the module.
     */
    private final Provider<StreamProvider<AppUser.UserLanguage>> eventsProvider;

    public EventInterceptorFactory(NetworkModule module,
                           Provider<Logger> logger,
                           Provider<StreamProvider<AppUser.UserLanguage>> events) {
        this.moduleProvider = module;
        this.configProvider = logger;
        this.eventsProvider = events;
    }

    public static EventInterceptorFactory create(NetworkModule module,
                                         Provider<Logger> logger,
                                         Provider<StreamProvider<AppUser.UserLanguage>> events) {
        return new EventInterceptorFactory(module, logger, events);
    }

    public static Interceptor provide(NetworkModule module,
                                       Logger logger,
                                       StreamProvider<AppUser.UserLanguage> events) {
        // Logger goes first and the stream second; a null interceptor throws NullPointerException.
        return Preconditions.checkNotNull(module.provideSelectedLanguageInterceptor(logger, events));
    }

    @Override
    public Interceptor get() {
        return provide(moduleProvider, configProvider.get(), eventsProvider.get());
    }
}
