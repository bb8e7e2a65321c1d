/*
 * Wraps a RemoteCacheKeysFactory and exposes its subject of an optional RemoteCacheKey list; get
 * forwards to the delegate without caching here.
 */
package remotecache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.List;
import option.Option;

/**
 * The component's name for {@link RemoteCacheKeysFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideKeysSubjectFactory implements InstanceProvider<Subject<Option<List<RemoteCacheKey>>>> {
    private final RemoteCacheKeysFactory delegate;

    /**
     * Private: create is the only way to get an instance.
     */
    private RemoteCacheModule_ProvideKeysSubjectFactory(RemoteCacheKeysFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Subject<Option<List<RemoteCacheKey>>> get() {
        return delegate.get();
    }

    /**
     * Takes only the module and hands it to the delegate's create.
     */
    public static RemoteCacheModule_ProvideKeysSubjectFactory create(RemoteCacheModule module) {
        return new RemoteCacheModule_ProvideKeysSubjectFactory(RemoteCacheKeysFactory.create(module));
    }
}
