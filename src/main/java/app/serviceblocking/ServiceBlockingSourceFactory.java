/*
 * Assembles the String-keyed KeyedCache of ServiceBlockingEntity through
 * ServiceBlockingModule.provideEntityStore from four parts. Their types match the other factories
 * here: the entity-to-String mapper of ServiceBlockingCacheFactory, the database of
 * ServiceBlockingDatabaseFactory, the list Subject of ServiceBlockingFlowFactory and the Subject
 * map of ServiceBlockingMapFactory. The result has the cache type that
 * ServiceBlockingRepositoryFactory takes, so this factory sits between those providers and the
 * repository.
 */
package app.serviceblocking;

import mapper.Mapper;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;

import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

public final class ServiceBlockingSourceFactory implements Factory<KeyedCache<String, ServiceBlockingEntity>> {
    private final ServiceBlockingModule module;

    /**
     * Yields the entity-to-String mapper that is passed on as store.
     */
    private final Provider<Mapper<ServiceBlockingEntity, String>> storeProvider;

    private final Provider<ServiceBlockingDatabase> database;

    /**
     * Carries the whole optional entity list, while the map provider below holds one Subject per
     * String key.
     */
    private final Provider<Subject<Option<List<ServiceBlockingEntity>>>> flowProvider;

    private final Provider<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> mapProvider;

    public ServiceBlockingSourceFactory(ServiceBlockingModule module,
                                        Provider<Mapper<ServiceBlockingEntity, String>> storeProvider,
                                        Provider<ServiceBlockingDatabase> database,
                                        Provider<Subject<Option<List<ServiceBlockingEntity>>>> flowProvider,
                                        Provider<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> mapProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.database = database;
        this.flowProvider = flowProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public KeyedCache<String, ServiceBlockingEntity> get() {
        // Each call resolves every provider again, so the database provider is asked once for each
        // cache built.
        return provideCache(module, storeProvider.get(), database.get(), flowProvider.get(), mapProvider.get());
    }

    public static ServiceBlockingSourceFactory create(ServiceBlockingModule module,
                                                      Provider<Mapper<ServiceBlockingEntity, String>> storeProvider,
                                                      Provider<ServiceBlockingDatabase> database,
                                                      Provider<Subject<Option<List<ServiceBlockingEntity>>>> flowProvider,
                                                      Provider<HashMap<String, Subject<Option<ServiceBlockingEntity>>>> mapProvider) {
        return new ServiceBlockingSourceFactory(module, storeProvider, database, flowProvider, mapProvider);
    }

    public static KeyedCache<String, ServiceBlockingEntity> provideCache(
            ServiceBlockingModule module, Mapper<ServiceBlockingEntity, String> store,
            ServiceBlockingDatabase database,
            Subject<Option<List<ServiceBlockingEntity>>> flow,
            HashMap<String, Subject<Option<ServiceBlockingEntity>>> map) {
        // A null cache from the module throws here.
        return Preconditions.checkNotNullFromProvides(module.provideEntityStore(store, database, flow, map));
    }
}
