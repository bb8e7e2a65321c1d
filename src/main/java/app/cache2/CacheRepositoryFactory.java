/*
 * Builds a CacheStore from four parts: a Mapper from values to keys, a Cache that holds the
 * values, a Subject carrying an optional list of all values, and a HashMap from each key to its
 * own Subject of an optional value. The static create wraps the four providers in a factory. The
 * static newInstance takes parts that are already resolved.
 */
package app.cache2;

import java.util.HashMap;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import mapper.Mapper;
import option.Option;
import io.reactivex.subjects.Subject;

public final class CacheRepositoryFactory<Key, Value> implements Factory<CacheStore<Key, Value>> {
  private final Provider<Mapper<Value, Key>> mapperProvider;

  private final Provider<Cache<Key, Value>> cacheProvider;

  private final Provider<Subject<Option<List<Value>>>> subjectProvider;

  private final Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider;

  public CacheRepositoryFactory(Provider<Mapper<Value, Key>> mapperProvider,
      Provider<Cache<Key, Value>> cacheProvider,
      Provider<Subject<Option<List<Value>>>> subjectProvider,
      Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
    this.subjectMapProvider = subjectMapProvider;
  }

  /**
   * Asks every provider for a value on each call, so whether two stores share a cache, a subject
   * or the map depends on how those providers are scoped.
   */
  @Override
  public CacheStore<Key, Value> get() {
    return newInstance(mapperProvider.get(), cacheProvider.get(), subjectProvider.get(), subjectMapProvider.get());
  }

  public static <Key, Value> CacheRepositoryFactory<Key, Value> create(
      Provider<Mapper<Value, Key>> mapperProvider, Provider<Cache<Key, Value>> cacheProvider,
      Provider<Subject<Option<List<Value>>>> subjectProvider,
      Provider<HashMap<Key, Subject<Option<Value>>>> subjectMapProvider) {
    return new CacheRepositoryFactory<Key, Value>(mapperProvider, cacheProvider, subjectProvider, subjectMapProvider);
  }

  /**
   * The Mapper type runs from Value to Key, the reverse of the key-then-value order of the other
   * three parameters.
   */
  public static <Key, Value> CacheStore<Key, Value> newInstance(Mapper<Value, Key> mapper,
      Cache<Key, Value> cache, Subject<Option<List<Value>>> subject,
      HashMap<Key, Subject<Option<Value>>> subjectMap) {
    return new CacheStore<Key, Value>(mapper, cache, subject, subjectMap);
  }
}
