/*
 * Supplies RemoteCacheRepository for Dagger. It holds the RemoteCacheModule plus six providers: a
 * Logger, the services that fetch and clear remote cache keys, the String-keyed local cache of
 * RemoteCacheKey, a Mapper from Key2 to a list of keys, and NetworkConnectionUtils. get() resolves
 * every provider and passes the results, in the order of the constructor, to the module's
 * provideRemoteCacheRepository, which must not return null.
 */
package remotecache;

import java.util.ArrayList;

import mapper.Mapper;

import app.cache.KeyedCache;

import app.format.NetworkConnectionUtils;

import keys.Key2;

import lv.bite.manabite.network.services.api.remotecache.clearremotecache.ClearRemoteCacheService;
import lv.bite.manabite.network.services.api.remotecache.getremotecachekeys.GetRemoteCacheKeysService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger;

import javax.inject.Provider;

public final class RemoteCacheManagerFactory implements Factory<RemoteCacheRepository> {
  private final RemoteCacheModule module;

  /**
   * Supplies the Logger, passed first to the module.
   */
  private final Provider<Logger> clientProvider;

  private final Provider<GetRemoteCacheKeysService> keysServiceProvider;

  private final Provider<ClearRemoteCacheService> clearServiceProvider;

  /**
   * Supplies the String-keyed KeyedCache of RemoteCacheKey, the same type
   * RemoteCacheRepositoryFactory produces.
   */
  private final Provider<KeyedCache<String, RemoteCacheKey>> repositoryProvider;

  /**
   * Supplies a Mapper from Key2 to an ArrayList of RemoteCacheKey, the same type
   * RemoteCacheTimestampsFactory produces.
   */
  private final Provider<Mapper<Key2, ArrayList<RemoteCacheKey>>> timestampsProvider;

  /**
   * Supplies the NetworkConnectionUtils instance, passed last to the module.
   */
  private final Provider<NetworkConnectionUtils> dispatcherProvider;

  public RemoteCacheManagerFactory(RemoteCacheModule module, Provider<Logger> clientProvider,
      Provider<GetRemoteCacheKeysService> keysServiceProvider,
      Provider<ClearRemoteCacheService> clearServiceProvider,
      Provider<KeyedCache<String, RemoteCacheKey>> repositoryProvider,
      Provider<Mapper<Key2, ArrayList<RemoteCacheKey>>> timestampsProvider,
      Provider<NetworkConnectionUtils> dispatcherProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.keysServiceProvider = keysServiceProvider;
    this.clearServiceProvider = clearServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.timestampsProvider = timestampsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RemoteCacheManagerFactory create(RemoteCacheModule module,
      Provider<Logger> clientProvider,
      Provider<GetRemoteCacheKeysService> keysServiceProvider,
      Provider<ClearRemoteCacheService> clearServiceProvider,
      Provider<KeyedCache<String, RemoteCacheKey>> repositoryProvider,
      Provider<Mapper<Key2, ArrayList<RemoteCacheKey>>> timestampsProvider,
      Provider<NetworkConnectionUtils> dispatcherProvider) {
    return new RemoteCacheManagerFactory(module, clientProvider, keysServiceProvider, clearServiceProvider, repositoryProvider, timestampsProvider, dispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency; the parameters keep their
   * Provider-style names, but each receives a resolved instance.
   */
  public static RemoteCacheRepository provideRemoteCacheManager(RemoteCacheModule instance,
      Logger clientProvider, GetRemoteCacheKeysService keysServiceProvider,
      ClearRemoteCacheService clearServiceProvider,
      KeyedCache<String, RemoteCacheKey> repositoryProvider,
      Mapper<Key2, ArrayList<RemoteCacheKey>> timestampsProvider,
      NetworkConnectionUtils dispatcherProvider) {
    // A null repository from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.provideRemoteCacheRepository(clientProvider, keysServiceProvider, clearServiceProvider, repositoryProvider, timestampsProvider, dispatcherProvider));
  }

  @Override
  public RemoteCacheRepository get() {
    // Each get() resolves all six providers again, in field order, before calling the module;
    // whether the result is shared depends on those providers and the module.
    return provideRemoteCacheManager(module, clientProvider.get(), keysServiceProvider.get(), clearServiceProvider.get(), repositoryProvider.get(), timestampsProvider.get(), dispatcherProvider.get());
  }
}
