/*
 * Exposes the TV transactions database cache through a second factory type by delegating to
 * DraneToStoreFactory. create() builds the delegate from the database provider, and each get()
 * returns whatever the delegate's get() returns, with no caching in this class.
 */
package draneto;

import app.cache2.Cache;
import app.draneto.*;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tvservices.transactions.TvServicesTransactionsDatabase;

/**
 * The component's name for {@link DraneToStoreFactory}: get() builds the same product, from the same providers.
 */
public final class DraneToDatabaseCacheFactory implements InstanceProvider<Cache<String, TvServicesTransactionsEntity>> {
    private final DraneToStoreFactory delegate;

    private DraneToDatabaseCacheFactory(DraneToStoreFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Cache<String, TvServicesTransactionsEntity> get() {
        return delegate.get();
    }

    public static DraneToDatabaseCacheFactory create(Provider<TvServicesTransactionsDatabase> databaseProvider) {
        // The constructor is private, so create() is the only way to obtain an instance.
        return new DraneToDatabaseCacheFactory(DraneToStoreFactory.create(databaseProvider));
    }
}
