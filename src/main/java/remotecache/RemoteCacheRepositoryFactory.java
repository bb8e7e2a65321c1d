/*
 * Supplies the String-keyed KeyedCache of RemoteCacheKey for Dagger. It passes four inputs from
 * its providers to the module's provideRemoteCacheKeyStore: the Mapper from RemoteCacheKey to its
 * String key, the RemoteCacheKeyDatabase, a Subject of an optional key list, and a map from key
 * string to a Subject of an optional single key. Those inputs match the types that the converter,
 * database, keys and map factories in this package supply.
 */
package remotecache;

import java.util.HashMap;
import java.util.List;

import mapper.Mapper;

import app.cache.KeyedCache;

import lv.bite.manabite.data.repositories.remotecache.RemoteCacheKeyDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import option.Option;

import javax.inject.Provider;

public final class RemoteCacheRepositoryFactory implements Factory<KeyedCache<String, RemoteCacheKey>> {
  private final RemoteCacheModule module;

  /**
   * Supplies the Mapper from RemoteCacheKey to String, the type RemoteCacheConverterFactory
   * produces.
   */
  private final Provider<Mapper<RemoteCacheKey, String>> converterProvider;

  private final Provider<RemoteCacheKeyDatabase> databaseProvider;

  /**
   * Supplies a Subject of an optional key list, the type RemoteCacheKeysFactory produces.
   */
  private final Provider<Subject<Option<List<RemoteCacheKey>>>> keysProvider;

  /**
   * Supplies the per-key Subject map, the type RemoteCacheMapFactory produces.
   */
  private final Provider<HashMap<String, Subject<Option<RemoteCacheKey>>>> mapProvider;

  public RemoteCacheRepositoryFactory(RemoteCacheModule module,
      Provider<Mapper<RemoteCacheKey, String>> converterProvider,
      Provider<RemoteCacheKeyDatabase> databaseProvider,
      Provider<Subject<Option<List<RemoteCacheKey>>>> keysProvider,
      Provider<HashMap<String, Subject<Option<RemoteCacheKey>>>> mapProvider) {
    this.module = module;
    this.converterProvider = converterProvider;
    this.databaseProvider = databaseProvider;
    this.keysProvider = keysProvider;
    this.mapProvider = mapProvider;
  }

  public static RemoteCacheRepositoryFactory create(RemoteCacheModule module,
      Provider<Mapper<RemoteCacheKey, String>> converterProvider,
      Provider<RemoteCacheKeyDatabase> databaseProvider,
      Provider<Subject<Option<List<RemoteCacheKey>>>> keysProvider,
      Provider<HashMap<String, Subject<Option<RemoteCacheKey>>>> mapProvider) {
    return new RemoteCacheRepositoryFactory(module, converterProvider, databaseProvider, keysProvider, mapProvider);
  }

  public static KeyedCache<String, RemoteCacheKey> provideRemoteCacheRepository(
      RemoteCacheModule instance, Mapper<RemoteCacheKey, String> converterProvider,
      RemoteCacheKeyDatabase databaseProvider,
      Subject<Option<List<RemoteCacheKey>>> keysProvider,
      HashMap<String, Subject<Option<RemoteCacheKey>>> mapProvider) {
    // Arguments go to the module in the same order as the constructor parameters; a null store
    // throws here.
    return Preconditions.checkNotNull(instance.provideRemoteCacheKeyStore(converterProvider, databaseProvider, keysProvider, mapProvider));
  }

  @Override
  public KeyedCache<String, RemoteCacheKey> get() {
    // All four providers are resolved again on each call, in field order, before the module builds
    // the store.
    return provideRemoteCacheRepository(module, converterProvider.get(), databaseProvider.get(), keysProvider.get(), mapProvider.get());
  }
}
