/*
 * Dagger factory that builds the KeyedCache<String, MsisdnGaltaRex> by passing four dependencies
 * to module.provideStore: a Mapper<MsisdnGaltaRex, String>, the MsisdnsGaltaRexDatabase, the list
 * subject and the String-keyed map of subjects. Each dependency arrives as a Provider and is
 * resolved only inside get(), so the providers' own scoping decides whether instances are shared.
 * The static provideRepository accepts ready-made values and skips the providers. Like get(), it
 * rejects a null store with a NullPointerException.
 */
package galtarex;

import java.util.HashMap;
import java.util.List;

import app.cache.KeyedCache;

import lv.bite.manabite.data.repositories.msisdnstopuphistoryrepository.MsisdnsGaltaRexDatabase;

import mapper.Mapper;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class TopUpRepositoryFactory implements Factory<KeyedCache<String, MsisdnGaltaRex>> {
    private final MsisdnGaltaRexModule module;
    /**
     * Supplies the Mapper<MsisdnGaltaRex, String> that becomes provideStore's first argument.
     */
    private final Provider<Mapper<MsisdnGaltaRex, String>> cacheProvider;
    private final Provider<MsisdnsGaltaRexDatabase> databaseProvider;
    private final Provider<Subject<Option<List<MsisdnGaltaRex>>>> listProvider;
    private final Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> mapProvider;

    public TopUpRepositoryFactory(MsisdnGaltaRexModule module, Provider<Mapper<MsisdnGaltaRex, String>> cacheProvider, Provider<MsisdnsGaltaRexDatabase> databaseProvider, Provider<Subject<Option<List<MsisdnGaltaRex>>>> listProvider, Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> mapProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.databaseProvider = databaseProvider;
        this.listProvider = listProvider;
        this.mapProvider = mapProvider;
    }

    public static TopUpRepositoryFactory create(MsisdnGaltaRexModule module, Provider<Mapper<MsisdnGaltaRex, String>> cacheProvider, Provider<MsisdnsGaltaRexDatabase> databaseProvider, Provider<Subject<Option<List<MsisdnGaltaRex>>>> listProvider, Provider<HashMap<String, Subject<Option<MsisdnGaltaRex>>>> mapProvider) {
        return new TopUpRepositoryFactory(module, cacheProvider, databaseProvider, listProvider, mapProvider);
    }

    public static KeyedCache<String, MsisdnGaltaRex> provideRepository(MsisdnGaltaRexModule instance, Mapper<MsisdnGaltaRex, String> cache, MsisdnsGaltaRexDatabase database, Subject<Option<List<MsisdnGaltaRex>>> list, HashMap<String, Subject<Option<MsisdnGaltaRex>>> map) {
        return Preconditions.checkNotNullFromProvides(instance.provideStore(cache, database, list, map));
    }

    @Override
    public KeyedCache<String, MsisdnGaltaRex> get() {
        // The providers are called here on every get(), in parameter order: mapper, database, list
        // subject, then map.
        return provideRepository(module, cacheProvider.get(), databaseProvider.get(), listProvider.get(), mapProvider.get());
    }
}
