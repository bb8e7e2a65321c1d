/*
 * Wraps a RemoteCacheTimestampsFactory and exposes its Mapper from Key2 to an ArrayList of
 * RemoteCacheKey; get forwards to the delegate.
 */
package remotecache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import java.util.ArrayList;
import keys.Key2;
import mapper.Mapper;

/**
 * The component's name for {@link RemoteCacheTimestampsFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideResponseMapperFactory implements InstanceProvider<Mapper<Key2, ArrayList<RemoteCacheKey>>> {
    private final RemoteCacheTimestampsFactory delegate;

    /**
     * Private: create is the only way to obtain an instance.
     */
    private RemoteCacheModule_ProvideResponseMapperFactory(RemoteCacheTimestampsFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<Key2, ArrayList<RemoteCacheKey>> get() {
        return delegate.get();
    }

    /**
     * Needs only the module, which goes to the delegate's create unchanged.
     */
    public static RemoteCacheModule_ProvideResponseMapperFactory create(RemoteCacheModule module) {
        return new RemoteCacheModule_ProvideResponseMapperFactory(RemoteCacheTimestampsFactory.create(module));
    }
}
