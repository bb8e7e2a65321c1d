/*
 * Provides the string-keyed, database-backed Cache beneath the TV services cache. Each get
 * resolves the database provider and passes the database to TvServicesModule to build the store.
 */
package tvservices;

import app.cache2.Cache;
import app.tvservices.TvServicesEntity;
import app.tvservices.TvServicesModule;
import inject.InstanceProvider;
import javax.inject.Provider;
import lv.bite.manabite.data.repositories.tvservices.information.TvServicesDatabase;

/**
 * The TV services dao, the store under the keyed cache.
 */
public final class TvServicesDatabaseCacheFactory implements InstanceProvider<Cache<String, TvServicesEntity>> {
    private final Provider<TvServicesDatabase> databaseProvider;

    public TvServicesDatabaseCacheFactory(Provider<TvServicesDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Cache<String, TvServicesEntity> get() {
        // The database is read on each get, not at construction. create and the public constructor
        // are equivalent.
        return TvServicesModule.provideTvServicesStore(databaseProvider.get());
    }

    public static TvServicesDatabaseCacheFactory create(Provider<TvServicesDatabase> databaseProvider) {
        return new TvServicesDatabaseCacheFactory(databaseProvider);
    }
}
