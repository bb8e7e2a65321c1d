/*
 * Builds the String-keyed KeyedCache of AdditionalService values that Dagger injects. get() takes
 * the key mapper, the AdditionalServiceDatabase, the list Subject and the per-key Subject map from
 * their providers, then hands them with the module to AdditionalServiceModule.provideStore. The
 * static create and provideAdditionalServiceCache methods let generated graph code either keep a
 * factory or call the provision directly.
 */
package additionalservices;

import mapper.Mapper;

import app.cache.KeyedCache;

import java.util.HashMap;
import java.util.List;

import lv.bite.manabite.data.repositories.tariffplans.additionalservices.AdditionalServiceDatabase;

import option.Option;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

public final class AdditionalServiceCacheFactory implements Factory<KeyedCache<String, AdditionalService>> {
  private final AdditionalServiceModule module;

  private final javax.inject.Provider<Mapper<AdditionalService, String>> keyMapperProvider;

  private final javax.inject.Provider<AdditionalServiceDatabase> databaseProvider;

  private final javax.inject.Provider<Subject<Option<List<AdditionalService>>>> subjectProvider;

  /**
   * Provides the map from String keys to per-item Subjects; this class only passes it on to
   * provideStore.
   */
  private final javax.inject.Provider<HashMap<String, Subject<Option<AdditionalService>>>> requestMapProvider;

  public AdditionalServiceCacheFactory(AdditionalServiceModule module,
      javax.inject.Provider<Mapper<AdditionalService, String>> keyMapperProvider,
      javax.inject.Provider<AdditionalServiceDatabase> databaseProvider,
      javax.inject.Provider<Subject<Option<List<AdditionalService>>>> subjectProvider,
      javax.inject.Provider<HashMap<String, Subject<Option<AdditionalService>>>> requestMapProvider) {
    this.module = module;
    this.keyMapperProvider = keyMapperProvider;
    this.databaseProvider = databaseProvider;
    this.subjectProvider = subjectProvider;
    this.requestMapProvider = requestMapProvider;
  }

  @Override
  public KeyedCache<String, AdditionalService> get() {
    // Each call asks all four providers again and calls the module again, so whether repeated
    // calls yield the same cache depends on how the providers and provideStore are bound.
    return provideAdditionalServiceCache(module, keyMapperProvider.get(), databaseProvider.get(), subjectProvider.get(), requestMapProvider.get());
  }

  public static AdditionalServiceCacheFactory create(AdditionalServiceModule module,
      javax.inject.Provider<Mapper<AdditionalService, String>> keyMapperProvider,
      javax.inject.Provider<AdditionalServiceDatabase> databaseProvider,
      javax.inject.Provider<Subject<Option<List<AdditionalService>>>> subjectProvider,
      javax.inject.Provider<HashMap<String, Subject<Option<AdditionalService>>>> requestMapProvider) {
    return new AdditionalServiceCacheFactory(module, keyMapperProvider, databaseProvider, subjectProvider, requestMapProvider);
  }

  public static KeyedCache<String, AdditionalService> provideAdditionalServiceCache(
      AdditionalServiceModule instance, Mapper<AdditionalService, String> keyMapper,
      AdditionalServiceDatabase database, Subject<Option<List<AdditionalService>>> subject,
      HashMap<String, Subject<Option<AdditionalService>>> requestMap) {
    // Dagger's checkNotNull throws a NullPointerException if provideStore returns null, so a null
    // cache never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideStore(keyMapper, database, subject, requestMap));
  }
}
