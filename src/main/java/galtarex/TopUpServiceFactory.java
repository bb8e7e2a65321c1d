/*
 * Dagger factory for MsisdnGaltaRexRepository, built by module.provideRepository from a Logger,
 * the GetMsisdnGaltaRexService, the KeyedCache<String, MsisdnGaltaRex>, a Mapper from
 * GetMsisdnTopUpHistoryResponse to MsisdnGaltaRex, and a NetworkConnectionUtils. All five come
 * from Providers that are resolved again in each get(). A null repository from the module raises a
 * NullPointerException through Preconditions.
 */
package galtarex;

import app.cache.KeyedCache;

import logging.Logger;

import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService;

import mapper.Mapper;

import app.format.NetworkConnectionUtils;

import api.GetMsisdnTopUpHistoryResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpServiceFactory implements Factory<MsisdnGaltaRexRepository> {
    private final MsisdnGaltaRexModule module;
    /**
     * Supplies the Logger, passed as provideRepository's network argument.
     */
    private final Provider<Logger> networkProvider;
    private final Provider<GetMsisdnGaltaRexService> serviceProvider;
    /**
     * Supplies the KeyedCache<String, MsisdnGaltaRex> passed as the cache argument.
     */
    private final Provider<KeyedCache<String, MsisdnGaltaRex>> cacheProvider;
    /**
     * Supplies the Mapper from the service response to MsisdnGaltaRex, passed as the source
     * argument.
     */
    private final Provider<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider;
    /**
     * Supplies the NetworkConnectionUtils, passed as the subscribeSchedulers argument.
     */
    private final Provider<NetworkConnectionUtils> schedulerProvider;

    public TopUpServiceFactory(MsisdnGaltaRexModule module, Provider<Logger> networkProvider,
        Provider<GetMsisdnGaltaRexService> serviceProvider, Provider<KeyedCache<String, MsisdnGaltaRex>> cacheProvider, Provider<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TopUpServiceFactory create(MsisdnGaltaRexModule module, Provider<Logger> networkProvider, Provider<GetMsisdnGaltaRexService> serviceProvider, Provider<KeyedCache<String, MsisdnGaltaRex>> cacheProvider, Provider<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider, Provider<NetworkConnectionUtils> schedulerProvider) {
        return new TopUpServiceFactory(module, networkProvider, serviceProvider, cacheProvider, sourceProvider, schedulerProvider);
    }

    public static MsisdnGaltaRexRepository provideRepository(MsisdnGaltaRexModule instance, Logger network, GetMsisdnGaltaRexService service, KeyedCache<String, MsisdnGaltaRex> cache, Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> source, NetworkConnectionUtils subscribeSchedulers) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(network, service, cache, source, subscribeSchedulers));
    }

    @Override
    public MsisdnGaltaRexRepository get() {
        return provideRepository(module, networkProvider.get(), serviceProvider.get(), cacheProvider.get(), sourceProvider.get(), schedulerProvider.get());
    }
}
