/*
 * Builds TvServicesTransactionsRepositoryImpl by delegating to DraneToRepositoryFactory. create()
 * passes the logger, transactions service, keyed cache, response mapper and network utility
 * providers through in order. get() returns exactly what the delegate's get() returns.
 */
package draneto;

import app.cache.KeyedCache;
import app.draneto.*;
import app.format.NetworkConnectionUtils;
import dagger.internal.Factory;
import dto.Token;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;
import lv.bite.manabite.network.services.api.tvservices.transactions.GetTvServicesTransactionsService;
import mapper.Mapper;

/**
 * The component's name for {@link DraneToRepositoryFactory}: get() builds the same product, from the same providers.
 */
public final class DraneToRepositoryImpl_Factory implements InstanceProvider<TvServicesTransactionsRepositoryImpl> {
    private final DraneToRepositoryFactory delegate;

    private DraneToRepositoryImpl_Factory(DraneToRepositoryFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public TvServicesTransactionsRepositoryImpl get() {
        // Nothing is cached in this class; whether each call yields a new repository is up to the
        // delegate.
        return delegate.get();
    }

    public static DraneToRepositoryImpl_Factory create(Provider<Logger> networkProvider, Provider<GetTvServicesTransactionsService> transactionsService, Provider<KeyedCache<String, TvServicesTransactionsEntity>> cacheProvider, Provider<Mapper<Token, TvServicesTransactionsEntity>> mapperProvider, Provider<NetworkConnectionUtils> dispatcherProvider) {
        // None of the five providers is called here; their distinct types make a reordering fail
        // to compile.
        return new DraneToRepositoryImpl_Factory(DraneToRepositoryFactory.create(networkProvider, transactionsService, cacheProvider, mapperProvider, dispatcherProvider));
    }
}
