package galtarex;

import java.util.HashMap;
import java.util.List;

import app.cache.KeyedCache;

import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;

import mapper.Mapper;

import option.Option;

import se.d_2;
import se.g_2;

import uf.c_2;

import xf.a_2;

/**
 * Provider for the keyed cache built from key mapper, database, list subject and per-key subject
 * map.
 */
public final class TopUpRepositoryFactory implements d_2<KeyedCache<String, MsisdnGaltaRex>> {
    private final MsisdnGaltaRexModule module;
    private final a_2<Mapper<MsisdnGaltaRex, String>> cacheProvider;
    private final a_2<MsisdnsGaltaRexDatabase> databaseProvider;
    private final a_2<c_2<Option<List<MsisdnGaltaRex>>>> listProvider;
    private final a_2<HashMap<String, c_2<Option<MsisdnGaltaRex>>>> mapProvider;

    public TopUpRepositoryFactory(MsisdnGaltaRexModule module, a_2<Mapper<MsisdnGaltaRex, String>> cacheProvider, a_2<MsisdnsGaltaRexDatabase> databaseProvider, a_2<c_2<Option<List<MsisdnGaltaRex>>>> listProvider, a_2<HashMap<String, c_2<Option<MsisdnGaltaRex>>>> mapProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.databaseProvider = databaseProvider;
        this.listProvider = listProvider;
        this.mapProvider = mapProvider;
    }

    public static TopUpRepositoryFactory create(MsisdnGaltaRexModule module, a_2<Mapper<MsisdnGaltaRex, String>> cacheProvider, a_2<MsisdnsGaltaRexDatabase> databaseProvider, a_2<c_2<Option<List<MsisdnGaltaRex>>>> listProvider, a_2<HashMap<String, c_2<Option<MsisdnGaltaRex>>>> mapProvider) {
        return new TopUpRepositoryFactory(module, cacheProvider, databaseProvider, listProvider, mapProvider);
    }

    /**
     * The module's provideStore builds the cache; this only forwards arguments.
     */
    public static KeyedCache<String, MsisdnGaltaRex> provideRepository(MsisdnGaltaRexModule instance, Mapper<MsisdnGaltaRex, String> cache, MsisdnsGaltaRexDatabase database, c_2<Option<List<MsisdnGaltaRex>>> list, HashMap<String, c_2<Option<MsisdnGaltaRex>>> map) {
        return g_2.e(instance.provideStore(cache, database, list, map));
    }

    @Override
    public KeyedCache<String, MsisdnGaltaRex> get() {
        // Each get asks all four providers again before building a new cache.
        return provideRepository(module, cacheProvider.get(), databaseProvider.get(), listProvider.get(), mapProvider.get());
    }
}
