/*
 * Supplies a String-keyed KeyedCache of GdprState by passing a key mapper, the database, a list
 * subject and a map of per-key subjects to the module's provideGdprStore. get() resolves all four
 * providers on every call and delegates to the static provide, which callers holding ready-made
 * values can also use directly.
 */
package app.gdpr;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.gdprrepository.GdprDatabase;

import mapper.Mapper;

import option.Option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ConsentCacheFactory implements Factory<KeyedCache<String, GdprState>> {
  private final GdprRepositoryModule module;

  private final Provider<Mapper<GdprState, String>> consentMapProvider;

  private final Provider<GdprDatabase> database;

  private final Provider<Subject<Option<List<GdprState>>>> flowProvider;

  private final Provider<HashMap<String, Subject<Option<GdprState>>>> mapProvider;

  public ConsentCacheFactory(GdprRepositoryModule module,
      Provider<Mapper<GdprState, String>> consentMapProvider,
      Provider<GdprDatabase> database,
      Provider<Subject<Option<List<GdprState>>>> flowProvider,
      Provider<HashMap<String, Subject<Option<GdprState>>>> mapProvider) {
    this.module = module;
    this.consentMapProvider = consentMapProvider;
    this.database = database;
    this.flowProvider = flowProvider;
    this.mapProvider = mapProvider;
  }

  public static ConsentCacheFactory create(GdprRepositoryModule module,
      Provider<Mapper<GdprState, String>> consentMapProvider,
      Provider<GdprDatabase> database,
      Provider<Subject<Option<List<GdprState>>>> flowProvider,
      Provider<HashMap<String, Subject<Option<GdprState>>>> mapProvider) {
    return new ConsentCacheFactory(module, consentMapProvider, database, flowProvider, mapProvider);
  }

  public static KeyedCache<String, GdprState> provide(GdprRepositoryModule module,
      Mapper<GdprState, String> consentMapProvider, GdprDatabase database,
      Subject<Option<List<GdprState>>> flowProvider,
      HashMap<String, Subject<Option<GdprState>>> mapProvider) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(module.provideGdprStore(consentMapProvider, database, flowProvider, mapProvider));
  }

  @Override
  public KeyedCache<String, GdprState> get() {
    // Providers are resolved in argument order; whether each call yields a new or shared instance
    // depends on how those providers are bound.
    return provide(module, consentMapProvider.get(), database.get(), flowProvider.get(), mapProvider.get());
  }
}
