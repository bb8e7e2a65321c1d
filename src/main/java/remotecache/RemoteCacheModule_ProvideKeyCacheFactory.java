/*
 * Wraps a RemoteCacheRepositoryFactory so the component can ask this class for the KeyedCache of
 * RemoteCacheKey by String; get forwards to the delegate and this class holds no state of its own.
 */
package remotecache;

import app.cache.KeyedCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import java.util.List;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;
import mapper.Mapper;
import option.Option;

/**
 * The component's name for {@link RemoteCacheRepositoryFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideKeyCacheFactory implements InstanceProvider<KeyedCache<String, RemoteCacheKey>> {
    private final RemoteCacheRepositoryFactory delegate;

    /**
     * Private: instances come only from create.
     */
    private RemoteCacheModule_ProvideKeyCacheFactory(RemoteCacheRepositoryFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public KeyedCache<String, RemoteCacheKey> get() {
        return delegate.get();
    }

    /**
     * Forwards, in order, the module, the mapper from RemoteCacheKey to String, the key database,
     * the subject carrying an optional key list and the map from String to a subject of an
     * optional key.
     */
    public static RemoteCacheModule_ProvideKeyCacheFactory create(RemoteCacheModule module, Provider<Mapper<RemoteCacheKey, String>> converterProvider, Provider<RemoteCacheKeyDatabase> databaseProvider, Provider<Subject<Option<List<RemoteCacheKey>>>> keysProvider, Provider<HashMap<String, Subject<Option<RemoteCacheKey>>>> mapProvider) {
        return new RemoteCacheModule_ProvideKeyCacheFactory(RemoteCacheRepositoryFactory.create(module, converterProvider, databaseProvider, keysProvider, mapProvider));
    }
}
