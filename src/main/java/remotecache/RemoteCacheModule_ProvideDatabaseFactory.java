/*
 * Wraps one RemoteCacheDatabaseFactory and hands out its RemoteCacheKeyDatabase under this class's
 * name; create builds the delegate, and get forwards every request to it.
 */
package remotecache;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;

/**
 * The component's name for {@link RemoteCacheDatabaseFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideDatabaseFactory implements InstanceProvider<RemoteCacheKeyDatabase> {
    private final RemoteCacheDatabaseFactory delegate;

    /**
     * Private, so create is the only way to obtain an instance.
     */
    private RemoteCacheModule_ProvideDatabaseFactory(RemoteCacheDatabaseFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public RemoteCacheKeyDatabase get() {
        return delegate.get();
    }

    /**
     * The module and Context provider are passed to the delegate's create unchanged and in this
     * order.
     */
    public static RemoteCacheModule_ProvideDatabaseFactory create(RemoteCacheModule module, Provider<Context> contextProvider) {
        return new RemoteCacheModule_ProvideDatabaseFactory(RemoteCacheDatabaseFactory.create(module, contextProvider));
    }
}
