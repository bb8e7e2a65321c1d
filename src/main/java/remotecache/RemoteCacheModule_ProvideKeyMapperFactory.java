/*
 * Wraps a RemoteCacheConverterFactory and exposes its Mapper from RemoteCacheKey to String; get
 * returns whatever the delegate's get returns.
 */
package remotecache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import mapper.Mapper;

/**
 * The component's name for {@link RemoteCacheConverterFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideKeyMapperFactory implements InstanceProvider<Mapper<RemoteCacheKey, String>> {
    private final RemoteCacheConverterFactory delegate;

    /**
     * Private: create is the only way in.
     */
    private RemoteCacheModule_ProvideKeyMapperFactory(RemoteCacheConverterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Mapper<RemoteCacheKey, String> get() {
        return delegate.get();
    }

    /**
     * The mapper needs only the module, so no providers are passed.
     */
    public static RemoteCacheModule_ProvideKeyMapperFactory create(RemoteCacheModule module) {
        return new RemoteCacheModule_ProvideKeyMapperFactory(RemoteCacheConverterFactory.create(module));
    }
}
