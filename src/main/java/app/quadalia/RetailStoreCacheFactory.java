/*
 * Builds the KeyedCache from String to CustomerSupportRetailStore by handing four inputs to
 * CustomerSupportRetailStoreModule.createStoresStore. The inputs are a mapper from a store to a
 * String, the store database, a Subject of Option of a store list, and the String-to-Subject
 * HashMap. StoreNameMapperFactory and InFlightMapFactory supply the mapper type and the map type
 * it consumes. The resulting cache is the type QuadaLiaFactory takes as its stores cache.
 */
package app.quadalia;

import app.cache.KeyedCache;
import mapper.Mapper;
import lv.bite.manabite.data.repositories.customersupportrepository.quadalia.CustomerSupportRetailStoreDatabase;
import option.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.Subject;
import javax.inject.Provider;

import java.util.HashMap;
import java.util.List;

public final class RetailStoreCacheFactory implements Factory<KeyedCache<String, CustomerSupportRetailStore>> {
  private final CustomerSupportRetailStoreModule module;

  /**
   * Provides the store-to-String mapper, passed first to createStoresStore; its String output has
   * the same type as this cache's keys.
   */
  private final Provider<Mapper<CustomerSupportRetailStore, String>> storeNameMapperProvider;

  private final Provider<CustomerSupportRetailStoreDatabase> databaseProvider;

  /**
   * Provides a single Subject over an optional list of stores, separate from the per-key subjects
   * held in the map.
   */
  private final Provider<Subject<Option<List<CustomerSupportRetailStore>>>> inFlightProvider;

  /**
   * The keys of this map are Strings, the same type as the cache keys.
   */
  private final Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> mapProvider;

  public RetailStoreCacheFactory(CustomerSupportRetailStoreModule module,
      Provider<Mapper<CustomerSupportRetailStore, String>> storeNameMapperProvider,
      Provider<CustomerSupportRetailStoreDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportRetailStore>>>> inFlightProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> mapProvider) {
    this.module = module;
    this.storeNameMapperProvider = storeNameMapperProvider;
    this.databaseProvider = databaseProvider;
    this.inFlightProvider = inFlightProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public KeyedCache<String, CustomerSupportRetailStore> get() {
    // The providers are queried left to right on each get, and any provider that throws prevents
    // the cache from being built.
    return provideStoreCache(module, storeNameMapperProvider.get(), databaseProvider.get(), inFlightProvider.get(), mapProvider.get());
  }

  public static RetailStoreCacheFactory create(CustomerSupportRetailStoreModule module,
      Provider<Mapper<CustomerSupportRetailStore, String>> storeNameMapperProvider,
      Provider<CustomerSupportRetailStoreDatabase> databaseProvider,
      Provider<Subject<Option<List<CustomerSupportRetailStore>>>> inFlightProvider,
      Provider<HashMap<String, Subject<Option<CustomerSupportRetailStore>>>> mapProvider) {
    return new RetailStoreCacheFactory(module, storeNameMapperProvider, databaseProvider, inFlightProvider, mapProvider);
  }

  public static KeyedCache<String, CustomerSupportRetailStore> provideStoreCache(
      CustomerSupportRetailStoreModule module,
      Mapper<CustomerSupportRetailStore, String> storeNameMapper,
      CustomerSupportRetailStoreDatabase database,
      Subject<Option<List<CustomerSupportRetailStore>>> inFlight,
      HashMap<String, Subject<Option<CustomerSupportRetailStore>>> map) {
    // The parameter order is mapper, database, list subject, then map. A null cache raises an
    // exception.
    return Preconditions.checkNotNullFromProvides(module.createStoresStore(storeNameMapper, database, inFlight, map));
  }
}
