package app.customersupport.businessmanager;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.customersupportrepository.businessmanager.CustomerSupportBusinessManagerDatabase;

import app.cache.KeyedCache;

/**
 * Builds the keyed cache from the key extractor, the database, the list subject and a per-key
 * subject map.
 */
public final class CacheFactory implements se.d_2<KeyedCache<String, CustomerSupportBusinessManager>> {
  private final CustomerSupportBusinessManagerModule module;

  private final xf.a_2<af.n_2<CustomerSupportBusinessManager, String>> keyMapper;

  private final xf.a_2<CustomerSupportBusinessManagerDatabase> database;

  private final xf.a_2<uf.c_2<ot.b_2<List<CustomerSupportBusinessManager>>>> listSource;

  private final xf.a_2<HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>>> requestMap;

  public CacheFactory(CustomerSupportBusinessManagerModule module,
      xf.a_2<af.n_2<CustomerSupportBusinessManager, String>> keyMapper,
      xf.a_2<CustomerSupportBusinessManagerDatabase> database,
      xf.a_2<uf.c_2<ot.b_2<List<CustomerSupportBusinessManager>>>> listSource,
      xf.a_2<HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>>> requestMap) {
    this.module = module;
    this.keyMapper = keyMapper;
    this.database = database;
    this.listSource = listSource;
    this.requestMap = requestMap;
  }

  public static CacheFactory create(CustomerSupportBusinessManagerModule module,
      xf.a_2<af.n_2<CustomerSupportBusinessManager, String>> keyMapper,
      xf.a_2<CustomerSupportBusinessManagerDatabase> database,
      xf.a_2<uf.c_2<ot.b_2<List<CustomerSupportBusinessManager>>>> listSource,
      xf.a_2<HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>>> requestMap) {
    return new CacheFactory(module, keyMapper, database, listSource, requestMap);
  }

  public static KeyedCache<String, CustomerSupportBusinessManager> provideCache(
      CustomerSupportBusinessManagerModule module,
      af.n_2<CustomerSupportBusinessManager, String> keyMapper,
      CustomerSupportBusinessManagerDatabase database,
      uf.c_2<ot.b_2<List<CustomerSupportBusinessManager>>> listSource,
      HashMap<String, uf.c_2<ot.b_2<CustomerSupportBusinessManager>>> requestMap) {
    // The same requestMap instance given here is the one module.createStore keeps.
    return se.g_2.e(module.createStore(keyMapper, database, listSource, requestMap));
  }

  @Override
  public KeyedCache<String, CustomerSupportBusinessManager> get() {
    // Each get reads all four providers again before building the store.
    return provideCache(module, keyMapper.get(), database.get(), listSource.get(), requestMap.get());
  }
}
