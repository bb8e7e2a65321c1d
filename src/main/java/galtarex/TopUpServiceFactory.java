package galtarex;

import app.cache.KeyedCache;

import logging.Logger;

import lv.bite.manabite.network.services.api.msisdntopuphistory.GetMsisdnGaltaRexService;

import mapper.Mapper;

import network.NetworkConnectionUtils;

import response.GetMsisdnTopUpHistoryResponse;

import se.d_2;
import se.g_2;

import xf.a_2;

/**
 * Provider for the repository, assembled from five separately provided dependencies.
 */
public final class TopUpServiceFactory implements d_2<MsisdnGaltaRexRepository> {
    private final MsisdnGaltaRexModule module;
    private final a_2<Logger> networkProvider;
    private final a_2<GetMsisdnGaltaRexService> serviceProvider;
    private final a_2<KeyedCache<String, MsisdnGaltaRex>> cacheProvider;
    private final a_2<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider;
    private final a_2<NetworkConnectionUtils> schedulerProvider;

    public TopUpServiceFactory(MsisdnGaltaRexModule module, a_2<Logger> networkProvider,
        a_2<GetMsisdnGaltaRexService> serviceProvider, a_2<KeyedCache<String, MsisdnGaltaRex>> cacheProvider, a_2<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider, a_2<NetworkConnectionUtils> schedulerProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static TopUpServiceFactory create(MsisdnGaltaRexModule module, a_2<Logger> networkProvider, a_2<GetMsisdnGaltaRexService> serviceProvider, a_2<KeyedCache<String, MsisdnGaltaRex>> cacheProvider, a_2<Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex>> sourceProvider, a_2<NetworkConnectionUtils> schedulerProvider) {
        return new TopUpServiceFactory(module, networkProvider, serviceProvider, cacheProvider, sourceProvider, schedulerProvider);
    }

    /**
     * Arguments must follow this order, since the module call takes them positionally.
     */
    public static MsisdnGaltaRexRepository provideRepository(MsisdnGaltaRexModule instance, Logger network, GetMsisdnGaltaRexService service, KeyedCache<String, MsisdnGaltaRex> cache, Mapper<GetMsisdnTopUpHistoryResponse, MsisdnGaltaRex> source, NetworkConnectionUtils subscribeSchedulers) {
        return g_2.e(instance.provideRepository(network, service, cache, source, subscribeSchedulers));
    }

    @Override
    public MsisdnGaltaRexRepository get() {
        // Every dependency provider is read anew on each get, so no instance is shared here.
        return provideRepository(module, networkProvider.get(), serviceProvider.get(), cacheProvider.get(), sourceProvider.get(), schedulerProvider.get());
    }
}
