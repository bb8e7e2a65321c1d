package app.serviceblocking;

import mapping.Mapper;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.tariffplans.serviceblocking.ServiceBlockingDatabase;

import ot.b_2;
import se.d_2;
import se.g_2;
import uf.c_2;
import xf.a_2;

/**
 * Provides the keyed cache that joins the key extractor, the database, the stream of the full list
 * and the map of streams per key.
 */
public final class ServiceBlockingSourceFactory implements d_2<KeyedCache<String, ServiceBlockingEntity>> {
    private final ServiceBlockingModule module;

    private final a_2<Mapper<ServiceBlockingEntity, String>> storeProvider;

    private final a_2<ServiceBlockingDatabase> database;

    private final a_2<c_2<b_2<List<ServiceBlockingEntity>>>> flowProvider;

    /**
     * Each key maps to its own stream of one entity, kept apart from the whole-list stream.
     */
    private final a_2<HashMap<String, c_2<b_2<ServiceBlockingEntity>>>> mapProvider;

    public ServiceBlockingSourceFactory(ServiceBlockingModule module,
                                        a_2<Mapper<ServiceBlockingEntity, String>> storeProvider,
                                        a_2<ServiceBlockingDatabase> database,
                                        a_2<c_2<b_2<List<ServiceBlockingEntity>>>> flowProvider,
                                        a_2<HashMap<String, c_2<b_2<ServiceBlockingEntity>>>> mapProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.database = database;
        this.flowProvider = flowProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public KeyedCache<String, ServiceBlockingEntity> get() {
        // The list stream and the per-key map must be the same instances other consumers subscribe
        // to, or updates pushed through the cache will not reach them.
        return provideCache(module, storeProvider.get(), database.get(), flowProvider.get(), mapProvider.get());
    }

    public static ServiceBlockingSourceFactory create(ServiceBlockingModule module,
                                                      a_2<Mapper<ServiceBlockingEntity, String>> storeProvider,
                                                      a_2<ServiceBlockingDatabase> database,
                                                      a_2<c_2<b_2<List<ServiceBlockingEntity>>>> flowProvider,
                                                      a_2<HashMap<String, c_2<b_2<ServiceBlockingEntity>>>> mapProvider) {
        return new ServiceBlockingSourceFactory(module, storeProvider, database, flowProvider, mapProvider);
    }

    /**
     * Here store is the entity-to-String key extractor, not the response mapper that the
     * repository factory calls store.
     */
    public static KeyedCache<String, ServiceBlockingEntity> provideCache(
            ServiceBlockingModule module, Mapper<ServiceBlockingEntity, String> store,
            ServiceBlockingDatabase database,
            c_2<b_2<List<ServiceBlockingEntity>>> flow,
            HashMap<String, c_2<b_2<ServiceBlockingEntity>>> map) {
        return g_2.e(module.provideEntityStore(store, database, flow, map));
    }
}
