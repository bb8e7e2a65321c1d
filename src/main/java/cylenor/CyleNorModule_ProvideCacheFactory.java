/*
 * Wraps a CyleNorCacheFactory built once in create(...) from the module, a database provider and a
 * subject provider. The private constructor leaves create as the only way in. get() just calls the
 * delegate, so CyleNorCacheFactory decides whether each call returns a new cache.
 */
package cylenor;

import app.cache.SingleValueCache;
import app.cylenor.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;
import option.Option;

/**
 * The component's name for {@link CyleNorCacheFactory}: get() builds the same product, from the same providers.
 */
public final class CyleNorModule_ProvideCacheFactory implements InstanceProvider<SingleValueCache<CyleNor>> {
    private final CyleNorCacheFactory delegate;

    private CyleNorModule_ProvideCacheFactory(CyleNorCacheFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public SingleValueCache<CyleNor> get() {
        return delegate.get();
    }

    /**
     * The wrapped factory is made here once and kept for every later get().
     */
    public static CyleNorModule_ProvideCacheFactory create(CyleNorModule module, Provider<CyleNorDatabase> databaseProvider, Provider<Subject<Option<CyleNor>>> storeProvider) {
        return new CyleNorModule_ProvideCacheFactory(CyleNorCacheFactory.create(module, databaseProvider, storeProvider));
    }
}
