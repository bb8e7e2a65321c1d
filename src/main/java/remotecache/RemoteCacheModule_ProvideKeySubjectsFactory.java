/*
 * Wraps a RemoteCacheMapFactory and exposes its HashMap from String to a subject of optional
 * RemoteCacheKey; get forwards to the delegate each time.
 */
package remotecache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import java.util.HashMap;
import option.Option;

/**
 * The component's name for {@link RemoteCacheMapFactory}: get() builds the same product, from the same providers.
 */
public final class RemoteCacheModule_ProvideKeySubjectsFactory implements InstanceProvider<HashMap<String, Subject<Option<RemoteCacheKey>>>> {
    private final RemoteCacheMapFactory delegate;

    /**
     * Private: instances come only from create.
     */
    private RemoteCacheModule_ProvideKeySubjectsFactory(RemoteCacheMapFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public HashMap<String, Subject<Option<RemoteCacheKey>>> get() {
        return delegate.get();
    }

    /**
     * The delegate is created from the module alone; no other providers take part.
     */
    public static RemoteCacheModule_ProvideKeySubjectsFactory create(RemoteCacheModule module) {
        return new RemoteCacheModule_ProvideKeySubjectsFactory(RemoteCacheMapFactory.create(module));
    }
}
