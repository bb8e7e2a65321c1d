/*
 * Wraps a CyleNorDatabaseFactory that create(...) builds once from the module and a Context
 * provider. Only create can make an instance, because the constructor is private. get() returns
 * whatever the delegate's get() returns, with no caching or checks of its own.
 */
package cylenor;

import android.content.Context;
import app.cylenor.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.postedtranslationsrepository.CyleNorDatabase;

/**
 * The component's name for {@link CyleNorDatabaseFactory}: get() builds the same product, from the same providers.
 */
public final class CyleNorModule_ProvideDatabaseFactory implements InstanceProvider<CyleNorDatabase> {
    private final CyleNorDatabaseFactory delegate;

    private CyleNorModule_ProvideDatabaseFactory(CyleNorDatabaseFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CyleNorDatabase get() {
        return delegate.get();
    }

    /**
     * Each create call makes its own delegate, so two wrappers never share one.
     */
    public static CyleNorModule_ProvideDatabaseFactory create(CyleNorModule module, Provider<Context> contextProvider) {
        return new CyleNorModule_ProvideDatabaseFactory(CyleNorDatabaseFactory.create(module, contextProvider));
    }
}
