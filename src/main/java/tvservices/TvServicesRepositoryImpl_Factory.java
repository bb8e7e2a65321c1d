/*
 * Wires the TV services repository for the injection graph. The constructor only stores five
 * providers. get() resolves all of them and passes their values to a new TvServicesRepositoryImpl,
 * in the order that constructor declares. create() is a static shorthand for the constructor, and
 * each call returns a separate factory.
 */
package tvservices;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesRepositoryImpl;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.tvservices.information.GetTvServicesService;
import mapper.Mapper;
import tv.contracts.TvServicesResponse;

/**
 * Builds the TV services repository from its service, the keyed cache, the response mapper and the
 * connection utils.
 */
public final class TvServicesRepositoryImpl_Factory implements InstanceProvider<TvServicesRepositoryImpl> {
    /**
     * Kept as providers, not values, so the logger, service, cache, mapper and connection utils
     * are looked up only when get() runs.
     */
    private final Provider<Logger> loggerProvider;
    private final Provider<GetTvServicesService> serviceProvider;
    /**
     * The cache maps String keys to TvServicesEntity values; whether several repositories share it
     * depends on how this provider is scoped.
     */
    private final Provider<KeyedCache<String, TvServicesEntity>> cacheProvider;
    private final Provider<Mapper<TvServicesResponse, TvServicesEntity>> mapperProvider;
    private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;

    public TvServicesRepositoryImpl_Factory(Provider<Logger> loggerProvider, Provider<GetTvServicesService> serviceProvider,
            Provider<KeyedCache<String, TvServicesEntity>> cacheProvider,
            Provider<Mapper<TvServicesResponse, TvServicesEntity>> mapperProvider,
            Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        this.loggerProvider = loggerProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
    }

    @Override
    public TvServicesRepositoryImpl get() {
        // Builds a new repository on each call. The argument order must match
        // TvServicesRepositoryImpl's constructor, and a provider that throws aborts the whole
        // build.
        return new TvServicesRepositoryImpl(loggerProvider.get(), serviceProvider.get(), cacheProvider.get(),
                mapperProvider.get(), networkConnectionUtilsProvider.get());
    }

    public static TvServicesRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
            Provider<GetTvServicesService> serviceProvider, Provider<KeyedCache<String, TvServicesEntity>> cacheProvider,
            Provider<Mapper<TvServicesResponse, TvServicesEntity>> mapperProvider,
            Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        return new TvServicesRepositoryImpl_Factory(loggerProvider, serviceProvider, cacheProvider, mapperProvider,
                networkConnectionUtilsProvider);
    }
}
