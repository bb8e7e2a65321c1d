package app.gdpr;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;

import mapper.Mapper;

import ot.b_2;

import se.d_2;
import se.g_2;

import uf.c_2;

import xf.a_2;

/**
 * Builds the keyed cache from the key mapper, the database, the list holder and the per-key map.
 */
public final class ConsentCacheFactory implements d_2<KeyedCache<String, GdprState>> {
  private final GdprRepositoryModule module;

  private final a_2<Mapper<GdprState, String>> consentMapProvider;

  private final a_2<GdprDatabase> database;

  private final a_2<c_2<b_2<List<GdprState>>>> flowProvider;

  private final a_2<HashMap<String, c_2<b_2<GdprState>>>> mapProvider;

  public ConsentCacheFactory(GdprRepositoryModule module,
      a_2<Mapper<GdprState, String>> consentMapProvider,
      a_2<GdprDatabase> database,
      a_2<c_2<b_2<List<GdprState>>>> flowProvider,
      a_2<HashMap<String, c_2<b_2<GdprState>>>> mapProvider) {
    this.module = module;
    this.consentMapProvider = consentMapProvider;
    this.database = database;
    this.flowProvider = flowProvider;
    this.mapProvider = mapProvider;
  }

  public static ConsentCacheFactory create(GdprRepositoryModule module,
      a_2<Mapper<GdprState, String>> consentMapProvider,
      a_2<GdprDatabase> database,
      a_2<c_2<b_2<List<GdprState>>>> flowProvider,
      a_2<HashMap<String, c_2<b_2<GdprState>>>> mapProvider) {
    return new ConsentCacheFactory(module, consentMapProvider, database, flowProvider, mapProvider);
  }

  /**
   * The map from the per-key provider and the list holder are both handed to the store; whether it
   * shares them with other users depends on how those providers are scoped.
   */
  public static KeyedCache<String, GdprState> provide(GdprRepositoryModule module,
      Mapper<GdprState, String> consentMapProvider, GdprDatabase database,
      c_2<b_2<List<GdprState>>> flowProvider,
      HashMap<String, c_2<b_2<GdprState>>> mapProvider) {
    return g_2.e(module.provideGdprStore(consentMapProvider, database, flowProvider, mapProvider));
  }

  @Override
  public KeyedCache<String, GdprState> get() {
    // All four providers are resolved at each call, in the same order as the module parameters.
    return provide(module, consentMapProvider.get(), database.get(), flowProvider.get(), mapProvider.get());
  }
}
