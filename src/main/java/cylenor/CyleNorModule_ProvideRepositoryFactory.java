/*
 * Wraps a CyleNorRepositoryFactory built once in create(...) and forwards every get() to it,
 * adding no caching. The private constructor leaves create as the only entry point.
 */
package cylenor;

import app.cache.SingleValueCache;
import app.cylenor.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import logging.Logger;

/**
 * The component's name for {@link CyleNorRepositoryFactory}: get() builds the same product, from the same providers.
 */
public final class CyleNorModule_ProvideRepositoryFactory implements InstanceProvider<CyleNorRepository> {
    private final CyleNorRepositoryFactory delegate;

    private CyleNorModule_ProvideRepositoryFactory(CyleNorRepositoryFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CyleNorRepository get() {
        return delegate.get();
    }

    /**
     * databaseProvider is typed Provider<Logger> and goes in as CyleNorRepositoryFactory.create's
     * second argument; cacheProvider supplies a SingleValueCache<CyleNor>.
     */
    public static CyleNorModule_ProvideRepositoryFactory create(CyleNorModule module, Provider<Logger> databaseProvider, Provider<SingleValueCache<CyleNor>> cacheProvider) {
        return new CyleNorModule_ProvideRepositoryFactory(CyleNorRepositoryFactory.create(module, databaseProvider, cacheProvider));
    }
}
