/*
 * Assembles the tariff plan repository from five collaborators: a logger, the remote tariff plan
 * service, the keyed entity cache, the response-to-entity mapper and network connection helpers.
 * Each collaborator is held as a Provider and resolved only when get() runs, then passed with the
 * module to createTariffPlanRepository. Nothing is cached in this class, so each get() yields
 * whatever the module builds for those inputs, and a null repository throws NullPointerException.
 */
package app.tariffplan;

import app.format.NetworkConnectionUtils;

import app.cache.KeyedCache;

import lv.bite.manabite.network.services.api.tariffplans.GetTariffPlanService;

import mapper.Mapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tariffplan.GetTariffPlanResponse;
import logging.Logger;
import javax.inject.Provider;

public final class ProvideTariffPlanRepositoryFactory implements Factory<TariffPlanRepository> {
    private final TariffPlanModule module;
    private final Provider<Logger> loggerProvider;
    private final Provider<GetTariffPlanService> getTariffPlanServiceProvider;
    /**
     * String-keyed cache of entities, the same type that ProvideTariffPlanStoreFactory supplies.
     */
    private final Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanStoreProvider;
    private final Provider<Mapper<GetTariffPlanResponse, TariffPlanEntity>> tariffPlanMapperProvider;
    private final Provider<NetworkConnectionUtils> networkConnectionUtilsProvider;

    public ProvideTariffPlanRepositoryFactory(TariffPlanModule module, Provider<Logger> loggerProvider, Provider<GetTariffPlanService> getTariffPlanServiceProvider, Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanStoreProvider, Provider<Mapper<GetTariffPlanResponse, TariffPlanEntity>> tariffPlanMapperProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.getTariffPlanServiceProvider = getTariffPlanServiceProvider;
        this.tariffPlanStoreProvider = tariffPlanStoreProvider;
        this.tariffPlanMapperProvider = tariffPlanMapperProvider;
        this.networkConnectionUtilsProvider = networkConnectionUtilsProvider;
    }

    public static ProvideTariffPlanRepositoryFactory create(TariffPlanModule module, Provider<Logger> loggerProvider, Provider<GetTariffPlanService> getTariffPlanServiceProvider, Provider<KeyedCache<String, TariffPlanEntity>> tariffPlanStoreProvider, Provider<Mapper<GetTariffPlanResponse, TariffPlanEntity>> tariffPlanMapperProvider, Provider<NetworkConnectionUtils> networkConnectionUtilsProvider) {
        return new ProvideTariffPlanRepositoryFactory(module, loggerProvider, getTariffPlanServiceProvider, tariffPlanStoreProvider, tariffPlanMapperProvider, networkConnectionUtilsProvider);
    }

    /**
     * Arguments are passed positionally to createTariffPlanRepository, so any change to that
     * method's parameter list needs this signature and the get() call changed in step.
     */
    public static TariffPlanRepository provideTariffPlanRepository(TariffPlanModule instance, Logger logger, GetTariffPlanService getTariffPlanService, KeyedCache<String, TariffPlanEntity> tariffPlanStore, Mapper<GetTariffPlanResponse, TariffPlanEntity> tariffPlanMapper, NetworkConnectionUtils networkConnectionUtils) {
        return Preconditions.checkNotNullFromProvides(instance.createTariffPlanRepository(logger, getTariffPlanService, tariffPlanStore, tariffPlanMapper, networkConnectionUtils));
    }

    @Override
    public TariffPlanRepository get() {
        // Every provider's get() runs before the module is called, so an exception from any one of
        // them stops the repository from being built.
        return provideTariffPlanRepository(this.module, this.loggerProvider.get(), this.getTariffPlanServiceProvider.get(), this.tariffPlanStoreProvider.get(), this.tariffPlanMapperProvider.get(), this.networkConnectionUtilsProvider.get());
    }
}
