/*
 * Builds a TvServicesTransactionsRepositoryImpl for Dagger from five injected providers: a Logger,
 * the remote transactions service, a string-keyed entity cache, a mapper from Token to
 * TvServicesTransactionsEntity, and NetworkConnectionUtils. The constructor and create() only
 * store the providers. get() resolves each one and hands the results to the static
 * provideRepository(), which calls the repository constructor. Other generated code can also call
 * provideRepository() directly with ready instances.
 */
package app.draneto;

import app.cache.KeyedCache;
import dagger.internal.Factory;
import app.format.NetworkConnectionUtils;
import javax.inject.Provider;
import logging.Logger;
import mapper.Mapper;
import dto.Token;
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService;

/**
 * Dagger Factory responsible for creating the TvServicesTransactionsRepository instance.
 */


public final class DraneToRepositoryFactory implements Factory<TvServicesTransactionsRepositoryImpl> {

    /** Logger */
    private final Provider<Logger> networkProvider;

    /** Remote API service */
    private final Provider<GetTvServicesTransactionsService> transactionsService;

    /** Local cache layer */
    private final Provider<KeyedCache<String, TvServicesTransactionsEntity>> cacheProvider;

    /** Mapper from Network Response → Domain Entity */
    private final Provider<Mapper<Token, TvServicesTransactionsEntity>> mapperProvider;

    /** Network connection utils */
    private final Provider<NetworkConnectionUtils> dispatcherProvider;

    /** Constructor captures providers which Dagger supplies */
    public DraneToRepositoryFactory(
            Provider<Logger> networkProvider,
            Provider<GetTvServicesTransactionsService> transactionsService,
            Provider<KeyedCache<String, TvServicesTransactionsEntity>> cacheProvider,
            Provider<Mapper<Token, TvServicesTransactionsEntity>> mapperProvider,
            Provider<NetworkConnectionUtils> dispatcherProvider
    ) {
        // The providers are only kept here and not resolved, so building the factory never builds
        // any dependency.
        this.networkProvider = networkProvider;
        this.transactionsService = transactionsService;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static method to create the factory.
     */
    public static DraneToRepositoryFactory create(
            Provider<Logger> networkProvider,
            Provider<GetTvServicesTransactionsService> transactionsService,
            Provider<KeyedCache<String, TvServicesTransactionsEntity>> cacheProvider,
            Provider<Mapper<Token, TvServicesTransactionsEntity>> mapperProvider,
            Provider<NetworkConnectionUtils> dispatcherProvider
    ) {
        // Returns a new factory on every call; no factory instance is cached.
        return new DraneToRepositoryFactory(
                networkProvider, transactionsService, cacheProvider, mapperProvider, dispatcherProvider
        );
    }

    /**
     * This is the function Dagger calls to create a new Repository instance.
     */
    @Override
    public TvServicesTransactionsRepositoryImpl get() {
        // Each call resolves all five providers at once and builds a new repository. This differs
        // from FeaturesRepositoryFactory, which passes its service lazily. Whether callers share
        // one repository depends on how this factory is scoped.
        return provideRepository(
                networkProvider.get(),
                transactionsService.get(),
                cacheProvider.get(),
                mapperProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Actual repository constructor call.
     */
    public static TvServicesTransactionsRepositoryImpl provideRepository(
            Logger networkProvider,
            GetTvServicesTransactionsService transactionsService,
            KeyedCache<String, TvServicesTransactionsEntity> cacheProvider,
            Mapper<Token, TvServicesTransactionsEntity> mapperProvider,
            NetworkConnectionUtils dispatcherProvider
    ) {
        // Arguments follow the repository constructor's order: logger, service, keyed cache,
        // mapper, connection utils. Note that networkProvider holds a Logger and
        // dispatcherProvider holds a NetworkConnectionUtils.
        return new TvServicesTransactionsRepositoryImpl(
                networkProvider,
                transactionsService,
                cacheProvider,
                mapperProvider,
                dispatcherProvider
        );
    }
}
