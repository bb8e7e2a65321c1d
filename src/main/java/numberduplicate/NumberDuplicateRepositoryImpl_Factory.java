/*
 * Forwards get() to a NumberDuplicateRepositoryProvider, which create() builds from eight
 * providers. They are a logger, the get, real-number get, post and delete services, the keyed
 * cache, the response-to-entity mapper and network utilities. This class keeps only that delegate,
 * so every get() yields whatever the delegate yields. The private constructor leaves create() as
 * the sole entry.
 */
package numberduplicate;

import app.cache.KeyedCache;
import app.cybelix.GetCybeLixResponse;
import app.format.NetworkConnectionUtils;
import app.numberduplicate2.*;
import inject.InstanceProvider;
import logging.Logger;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.DeleteCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.PostCybeLixService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixForRealNumberService;
import lv.bite.manabite.network.services.api.tariffplans.cybelix.get.GetCybeLixService;
import mapper.Mapper;

/**
 * The component's name for {@link NumberDuplicateRepositoryProvider}: get() builds the same product, from the same providers.
 */
public final class NumberDuplicateRepositoryImpl_Factory implements InstanceProvider<NumberDuplicateRepositoryImpl> {
    private final NumberDuplicateRepositoryProvider delegate;

    private NumberDuplicateRepositoryImpl_Factory(NumberDuplicateRepositoryProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public NumberDuplicateRepositoryImpl get() {
        return delegate.get();
    }

    /**
     * The providers are passed on positionally, in the order they arrive, and create itself calls
     * get() on none of them.
     */
    public static NumberDuplicateRepositoryImpl_Factory create(javax.inject.Provider<Logger> apiProvider, javax.inject.Provider<GetCybeLixService> duplicatesServiceProvider, javax.inject.Provider<GetCybeLixForRealNumberService> realNumberServiceProvider, javax.inject.Provider<PostCybeLixService> postServiceProvider, javax.inject.Provider<DeleteCybeLixService> deleteServiceProvider, javax.inject.Provider<KeyedCache<String, NumberDuplicateEntity>> cacheProvider, javax.inject.Provider<Mapper<GetCybeLixResponse, NumberDuplicateEntity>> indexProvider, javax.inject.Provider<NetworkConnectionUtils> schedulerProvider) {
        return new NumberDuplicateRepositoryImpl_Factory(NumberDuplicateRepositoryProvider.create(apiProvider, duplicatesServiceProvider, realNumberServiceProvider, postServiceProvider, deleteServiceProvider, cacheProvider, indexProvider, schedulerProvider));
    }
}
