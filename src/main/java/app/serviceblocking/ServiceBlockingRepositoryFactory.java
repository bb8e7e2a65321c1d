/*
 * Builds a ServiceBlockingRepository through ServiceBlockingModule.provideRepository from six
 * values: a Logger, the get and put service-blocking services, a String-keyed cache of
 * ServiceBlockingEntity, a mapper from ServiceBlockingResponse to ServiceBlockingEntity, and a
 * NetworkConnectionUtils. The cache has the type that ServiceBlockingSourceFactory supplies, and
 * the mapper has the type that ServiceBlockingStoreFactory supplies. create and the constructor
 * only store the providers. Each get resolves them and passes the values to the static
 * provideRepository.
 */
package app.serviceblocking;

import mapper.Mapper;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import app.serviceblocking2.ServiceBlockingResponse;

import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.GetServiceBlockingService;
import lv.bite.manabite.network.services.api.tariffplans.serviceblocking.PutServiceBlockingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.Logger;
import javax.inject.Provider;

public final class ServiceBlockingRepositoryFactory implements Factory<ServiceBlockingRepository> {
    private final ServiceBlockingModule module;

    /**
     * Yields the Logger that is passed on as the client argument.
     */
    private final Provider<Logger> clientProvider;

    private final Provider<GetServiceBlockingService> getServiceProvider;

    private final Provider<PutServiceBlockingService> putServiceProvider;

    private final Provider<KeyedCache<String, ServiceBlockingEntity>> cacheProvider;

    /**
     * Yields the ServiceBlockingResponse-to-ServiceBlockingEntity mapper that is passed on as
     * store.
     */
    private final Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> storeProvider;

    /**
     * Yields the NetworkConnectionUtils that is passed on as scheduler.
     */
    private final Provider<NetworkConnectionUtils> schedulerProvider;

    public ServiceBlockingRepositoryFactory(ServiceBlockingModule module,
                                            Provider<Logger> clientProvider,
                                            Provider<GetServiceBlockingService> getServiceProvider,
                                            Provider<PutServiceBlockingService> putServiceProvider,
                                            Provider<KeyedCache<String, ServiceBlockingEntity>> cacheProvider,
                                            Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> storeProvider,
                                            Provider<NetworkConnectionUtils> schedulerProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.getServiceProvider = getServiceProvider;
        this.putServiceProvider = putServiceProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ServiceBlockingRepository get() {
        // The providers are resolved in argument order, and every call resolves them again, so a
        // provider that creates new instances gives each repository new ones.
        return provideRepository(module, clientProvider.get(), getServiceProvider.get(), putServiceProvider.get(), cacheProvider.get(), storeProvider.get(), schedulerProvider.get());
    }

    public static ServiceBlockingRepositoryFactory create(ServiceBlockingModule module,
                                                          Provider<Logger> clientProvider,
                                                          Provider<GetServiceBlockingService> getServiceProvider,
                                                          Provider<PutServiceBlockingService> putServiceProvider,
                                                          Provider<KeyedCache<String, ServiceBlockingEntity>> cacheProvider,
                                                          Provider<Mapper<ServiceBlockingResponse, ServiceBlockingEntity>> storeProvider,
                                                          Provider<NetworkConnectionUtils> schedulerProvider) {
        return new ServiceBlockingRepositoryFactory(module, clientProvider, getServiceProvider, putServiceProvider, cacheProvider, storeProvider, schedulerProvider);
    }

    public static ServiceBlockingRepository provideRepository(
            ServiceBlockingModule module, Logger client, GetServiceBlockingService getService,
            PutServiceBlockingService putService,
            KeyedCache<String, ServiceBlockingEntity> cache,
            Mapper<ServiceBlockingResponse, ServiceBlockingEntity> store,
            NetworkConnectionUtils scheduler) {
        // Arguments go to the module in the order client, getService, putService, cache, store,
        // scheduler; a null repository throws here.
        return Preconditions.checkNotNullFromProvides(module.provideRepository(client, getService, putService, cache, store, scheduler));
    }
}
