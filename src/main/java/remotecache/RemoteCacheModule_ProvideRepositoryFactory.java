/*
 * Wraps a RemoteCacheManagerFactory and exposes its RemoteCacheRepository; create assembles the
 * delegate from six providers and get forwards to it, keeping no state beyond the delegate.
 */
package remotecache;

import app.cache.KeyedCache;
import app.format.NetworkConnectionUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import java.util.ArrayList;
import javax.inject.Provider;
import keys.Key2;
import logging.Logger;
import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService;
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService;
import mapper.Mapper;

/**
 * The component's name for {@link RemoteCacheManagerFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideRepositoryFactory implements InstanceProvider<RemoteCacheRepository> {
    private final RemoteCacheManagerFactory delegate;

    /**
     * Private: instances come only from create.
     */
    private RemoteCacheModule_ProvideRepositoryFactory(RemoteCacheManagerFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's result directly; whether it is new or shared on each call is up to
     * the delegate.
     */
    @Override
    public RemoteCacheRepository get() {
        return delegate.get();
    }

    /**
     * Passes, in order, the module, a Logger, the get-keys service, the clear service, the
     * KeyedCache of keys, a mapper from Key2 to a key list and NetworkConnectionUtils.
     */
    public static RemoteCacheModule_ProvideRepositoryFactory create(RemoteCacheModule module, Provider<Logger> clientProvider, Provider<GetRemoteCacheKeysService> keysServiceProvider, Provider<ClearRemoteCacheService> clearServiceProvider, Provider<KeyedCache<String, RemoteCacheKey>> repositoryProvider, Provider<Mapper<Key2, ArrayList<RemoteCacheKey>>> timestampsProvider, Provider<NetworkConnectionUtils> dispatcherProvider) {
        return new RemoteCacheModule_ProvideRepositoryFactory(RemoteCacheManagerFactory.create(module, clientProvider, keysServiceProvider, clearServiceProvider, repositoryProvider, timestampsProvider, dispatcherProvider));
    }
}
