/*
 * Builds the String-keyed cache of business managers by passing four injected values to the
 * module's createStore: a function that takes a key out of a manager, the Room database, the
 * Subject carrying the whole list, and a map of per-key Subjects. get() resolves each Provider
 * when it runs and sends the values through provideCache, which rejects a null cache with an
 * exception. The list Subject and the map have the same types that BusinessManagersListFactory and
 * RequestMapFactory supply.
 */
package app.customersupport.businessmanager;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;

import app.cache.KeyedCache;

public final class CacheFactory implements dagger.internal.Factory<KeyedCache<String, CustomerSupportBusinessManager>> {
  private final CustomerSupportBusinessManagerModule module;

  /**
   * Turns a manager into the String used as its key; this matches the cache's String key type.
   */
  private final javax.inject.Provider<io.reactivex.functions.Function<CustomerSupportBusinessManager, String>> keyMapper;

  private final javax.inject.Provider<CustomerSupportBusinessManagerDatabase> database;

  private final javax.inject.Provider<io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>>> listSource;

  /**
   * Map of String keys to Subjects that each carry an Option of one manager.
   */
  private final javax.inject.Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>>> requestMap;

  public CacheFactory(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<io.reactivex.functions.Function<CustomerSupportBusinessManager, String>> keyMapper,
      javax.inject.Provider<CustomerSupportBusinessManagerDatabase> database,
      javax.inject.Provider<io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>>> listSource,
      javax.inject.Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>>> requestMap) {
    this.module = module;
    this.keyMapper = keyMapper;
    this.database = database;
    this.listSource = listSource;
    this.requestMap = requestMap;
  }

  public static CacheFactory create(CustomerSupportBusinessManagerModule module,
      javax.inject.Provider<io.reactivex.functions.Function<CustomerSupportBusinessManager, String>> keyMapper,
      javax.inject.Provider<CustomerSupportBusinessManagerDatabase> database,
      javax.inject.Provider<io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>>> listSource,
      javax.inject.Provider<HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>>> requestMap) {
    return new CacheFactory(module, keyMapper, database, listSource, requestMap);
  }

  public static KeyedCache<String, CustomerSupportBusinessManager> provideCache(
      CustomerSupportBusinessManagerModule module,
      io.reactivex.functions.Function<CustomerSupportBusinessManager, String> keyMapper,
      CustomerSupportBusinessManagerDatabase database,
      io.reactivex.subjects.Subject<option.Option<List<CustomerSupportBusinessManager>>> listSource,
      HashMap<String, io.reactivex.subjects.Subject<option.Option<CustomerSupportBusinessManager>>> requestMap) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createStore(keyMapper, database, listSource, requestMap));
  }

  @Override
  public KeyedCache<String, CustomerSupportBusinessManager> get() {
    // Every call resolves all four Providers anew. Whether the cache shares a database, list
    // Subject and map with other consumers therefore depends on how those Providers are scoped.
    return provideCache(module, keyMapper.get(), database.get(), listSource.get(), requestMap.get());
  }
}
